/*
 * Tests small helpers that sit on outside libraries: a byte sink with its buffered and character
 * views, table-driven escapers, a queue that runs finalizers of cleared references, a diff
 * strategy over JGit texts, quiet FTP calls, a group of opened streams and a package-backed source
 * file. Each test drives a helper through its public calls and checks both the normal result and
 * how it treats null, failing or unsupported input. Outside dependencies are replaced by small
 * fakes: an in-memory sink that counts the streams it opens, proxies whose every call throws a
 * chosen exception, lambdas as stream sources and a Mockito mock of a package fragment.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.diff.EditList;
import org.eclipse.jgit.diff.RawText;
import org.eclipse.jgit.diff.RawTextComparator;
import org.eclipse.jgit.transport.FtpChannel;
import org.junit.Test;

public class LibraryPartsTest {
    /**
     * Hands out the same in-memory buffer on every open, so successive writes append rather than
     * replace, and a close by the sink leaves it usable because closing a ByteArrayOutputStream
     * has no effect; opened counts each openStream call.
     */
    private static class ArraySink extends ByteSink {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int opened;

        @Override
        public OutputStream openStream() {
            opened++;
            return bytes;
        }
    }

    @Test
    public void byteSinkWritesCopiesAndEncodes() throws IOException {
        ArraySink sink = new ArraySink();
        sink.write(new byte[] {1, 2, 3});
        // writeFrom returns the number of bytes copied, five here, and they land after the three
        // bytes already written, at offsets 3 to 7.
        assertEquals(5, sink.writeFrom(new ByteArrayInputStream(new byte[] {4, 5, 6, 7, 8})));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, sink.bytes.toByteArray());
        assertTrue(sink.openBufferedStream() instanceof BufferedOutputStream);
        // The character is U+00E9, which UTF-8 encodes as two bytes; they follow the eight bytes
        // written so far, so they sit at offsets 8 and 9.
        sink.asCharSink(UTF_8).write("é");
        assertArrayEquals(new byte[] {(byte) 0xC3, (byte) 0xA9}, Arrays.copyOfRange(sink.bytes.toByteArray(), 8, 10));

        try {
            sink.write(null);
            fail();
        } catch (NullPointerException expected) {
            // write, writeFrom, openBufferedStream and the char sink's write each opened one
            // stream, giving four, so the null array is rejected before a fifth stream is opened.
            assertEquals(4, sink.opened);
        }
    }

    @Test
    public void escapersReplaceByTableRangeAndCodePoint() {
        // Characters a to z pass unchanged, '&' has its own replacement and every other character
        // gets "?": in "ab&Cd" the uppercase C falls outside the range and becomes "?".
        Escaper escaper = EscaperFactory.builder().setSafeRange('a', 'z').setUnsafeReplacement("?")
                .addReplacement('&', "&amp;").build();
        assertEquals("ab&amp;?d", escaper.escape("ab&Cd"));
        assertEquals("a<b", EscaperFactory.getNullEscaper().escape("a<b"));

        UnicodeEscaper unicode = EscaperFactory.toUnicodeEscaper(EscaperFactory.builder()
                .setSafeRange('a', 'z').setUnsafeReplacement("_").build());
        // The two surrogate chars are each outside a to z and are replaced one by one, which gives
        // two underscores after the x.
        assertEquals("x__", unicode.escape("x\uD83D\uDE00"));
        try {
            // Only escapers that the factory can convert are accepted; a hand-written one is
            // refused with the message checked below.
            EscaperFactory.toUnicodeEscaper(new Escaper() {
                @Override
                public String escape(String string) {
                    return string;
                }
            });
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Cannot create a UnicodeEscaper from: "));
        }
    }

    @Test
    public void clearedSoftReferenceIsFinalizedByCleanUp() {
        CleanupQueue queue = new CleanupQueue();
        List<String> finalized = new ArrayList<>();
        SoftRefCleanable<Object> reference = new SoftRefCleanable<Object>(new Object(), queue) {
            @Override
            public void finalizeReferent() {
                finalized.add("done");
            }
        };
        // Nothing has been enqueued yet, so this cleanUp runs no finalizer.
        queue.cleanUp();
        assertTrue(finalized.isEmpty());
        // Once the reference is on the queue, the next cleanUp calls its finalizeReferent exactly
        // once.
        reference.enqueue();
        queue.cleanUp();
        assertEquals(Collections.singletonList("done"), finalized);
    }

    @Test
    public void jgitHandsTheDifferingRegionToBuildEdits() {
        List<IndexSet<?>> seen = new ArrayList<>();
        DiffStrategy strategy = new DiffStrategy() {
            @Override
            public <S extends Sized> void buildEdits(EditList edits, IndexCursor<S> cursor, IndexSet<S> lower,
                                                     IndexSet<S> upper, Edit region) {
                seen.add(lower);
                seen.add(upper);
                edits.add(region);
            }
        };
        RawText a = new RawText("a\nb\nc\n".getBytes(UTF_8));
        RawText b = new RawText("a\nx\ny\nc\n".getBytes(UTF_8));
        EditList edits = strategy.diff(RawTextComparator.DEFAULT, a, b);
        assertEquals(Collections.singletonList(new Edit(1, 2, 1, 3)), edits);
        assertEquals(1, seen.get(0).hashes.length);
        assertEquals(RawTextComparator.DEFAULT.hash(b, 2), seen.get(1).hashes[1]);
    }

    /**
     * Every method called on the proxy throws the given exception, whichever FTP call
     * invokeQuietly makes.
     */
    private static FtpChannel channelThatThrows(IOException e) {
        return (FtpChannel) Proxy.newProxyInstance(FtpChannel.class.getClassLoader(), new Class<?>[] {FtpChannel.class},
                (proxy, method, args) -> {
                    throw e;
                });
    }

    @Test
    public void quietDeleteIgnoresOnlyAMissingFile() throws IOException {
        // A missing file, whether reported as FileNotFoundException or as an FtpException with
        // NO_SUCH_FILE, is swallowed; any other FtpException code is rethrown as the same
        // instance.
        FtpSafeCalls.invokeQuietly(channelThatThrows(new FileNotFoundException("f")), "f");
        FtpSafeCalls.invokeQuietly(channelThatThrows(new FtpChannel.FtpException("gone", FtpChannel.FtpException.NO_SUCH_FILE)), "f");
        FtpChannel.FtpException denied = new FtpChannel.FtpException("denied", FtpChannel.FtpException.NO_PERMISSION);
        try {
            FtpSafeCalls.invokeQuietly(channelThatThrows(denied), "f");
            fail();
        } catch (FtpChannel.FtpException e) {
            assertSame(denied, e);
        }
    }

    @Test
    public void streamGroupClosesWhatItOpenedWhenASourceFails() throws IOException {
        List<String> closed = new ArrayList<>();
        // Each good source yields a closeable that records "s" when closed, so the list counts the
        // closes.
        StreamSource good = ctx -> () -> closed.add("s");
        IOException failure = new IOException("third");
        try {
            StreamGroup.open(new ReaderContext(), Arrays.asList(good, good, ctx -> {
                throw failure;
            }));
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
            // The first two sources opened before the third threw, and both were closed before the
            // original exception came back.
            assertEquals(2, closed.size());
        }
        StreamGroup group = StreamGroup.open(new ReaderContext(), Arrays.asList(good, ctx -> () -> {
            throw new IOException("close");
        }, good));
        // The middle stream fails on close, yet close does not throw here and still closes the
        // first and third streams, bringing the count to four.
        group.close();
        assertEquals(4, closed.size());
    }

    @Test
    public void packageSourceListsTheBinaryClasses() {
        LazyJavaPackageFragment fragment = mock(LazyJavaPackageFragment.class);
        // The mock supplies one binary class name and the fragment's own text, which toString
        // joins as "package a: [a/B]".
        when(fragment.getBinaryClasses$descriptors_jvm()).thenReturn(Collections.singletonMap("a/B", null));
        when(fragment.toString()).thenReturn("package a");
        PackageSourceFile source = new PackageSourceFile(fragment);
        assertEquals("package a: [a/B]", source.toString());
        assertSame(SourceFile.NO_SOURCE_FILE, source.getSource());
    }
}
