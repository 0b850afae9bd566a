package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface PayloadSetup {
    void init(TimestampSource ts, OutputHost ingestor, TsPayloadReader.TrackIdGenerator alloc);
    void consume(SampleSource pes);
}
