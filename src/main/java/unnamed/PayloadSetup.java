package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface PayloadSetup {
    void init(TimestampAdjuster ts, ExtractorOutput ingestor, TsPayloadReader.TrackIdGenerator alloc);
    void consume(ParsableByteArray pes);
}
