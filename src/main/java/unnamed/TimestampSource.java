package unnamed;

import com.google.android.exoplayer2.util.TimestampAdjuster;

/** The stream's timestamp adjuster (ExoPlayer's is final, so it is held). */
public class TimestampSource {
    public final TimestampAdjuster adjuster;

    public TimestampSource(TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }
}
