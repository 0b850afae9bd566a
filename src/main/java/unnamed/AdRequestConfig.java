package unnamed;

/** The request config of a position: once an ad won, the source type that really serves it. */
public class AdRequestConfig {
    /**
     * Null until an auction is won; AdWorker then sets it from the winner's source info.
     */
    private String realSourceType;

    public String getRealSourceType() {
        return realSourceType;
    }

    public void setRealSourceType(String realSourceType) {
        this.realSourceType = realSourceType;
    }
}
