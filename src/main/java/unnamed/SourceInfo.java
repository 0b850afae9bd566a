package unnamed;

/** The network a loader's ad comes from. */
public class SourceInfo {
    /**
     * Names the network as given; subclasses add their ids.
     */
    private final String sourceType;

    public SourceInfo(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
