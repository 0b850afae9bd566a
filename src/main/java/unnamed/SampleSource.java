package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** The section's bytes (ExoPlayer's ParsableByteArray is final, so it is held). */
public class SampleSource {
    public final ParsableByteArray data;

    public SampleSource(ParsableByteArray data) {
        this.data = data;
    }
}
