/*
 * Receives the list position of the server row the user tapped.
 */
package listener;

public interface OnServerClickListener {
    void onServerClick(int position);
}
