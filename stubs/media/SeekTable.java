package media;

/**
 * Stand-in for the media library's seek table that AppUtils builds: sample numbers and the file
 * offsets of their blocks.
 */
public final class SeekTable {
    public final long[] sampleNumbers;
    public final int type;
    public final long[] offsets;

    public SeekTable(long[] sampleNumbers, int type, long[] offsets) {
        this.sampleNumbers = sampleNumbers;
        this.type = type;
        this.offsets = offsets;
    }
}
