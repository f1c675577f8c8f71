package scene;

/**
 * Stand-in for the animation library's composition, which AppUtils passes on to the keyframe
 * parser: the animation that parsed values belong to.
 */
public final class Composition {
}
