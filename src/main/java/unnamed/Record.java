package unnamed;

/** A stored record of the settings file. */
public class Record {
    /**
     * Never null when RecordStore builds it; a missing key gives no Record.
     */
    public final Object value;

    public Record(Object value) {
        this.value = value;
    }
}
