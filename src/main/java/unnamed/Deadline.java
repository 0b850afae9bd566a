package unnamed;

public interface Deadline {
    interface Callback2<T extends Deadline> {
        void onChanged(T item);
    }
    boolean isReady();
    long getTimestamp();
    boolean isAfter(long timestamp);
    long getDuration();
    void setTimestamp(long timestamp);
}
