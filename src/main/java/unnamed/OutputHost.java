package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

/** Where extracted tracks go: ExoPlayer's ExtractorOutput. */
public interface OutputHost extends ExtractorOutput {
}
