/*
 * Robolectric tests for separate AppUtils helpers: a barcode ASCII step, seek-table parsing, codec
 * strings, a key message, Lottie values, a profile response, Bundle comparison, a day window, file
 * helpers, interrupt and hex. Each test builds its input in place, often through a small factory
 * just above it, and checks exact outputs.
 */
package app.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;
import com.google.android.gms.internal.ads.d02;
import com.google.android.gms.internal.ads.e02;
import com.google.android.gms.internal.ads.ez1;
import com.google.android.gms.internal.ads.f32;
import com.google.android.gms.internal.ads.qz1;
import com.google.android.gms.internal.ads.ud1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.GeneralSecurityException;

import barcode.EncodingState;
import media.SeekTable;
import okio.Buffer;
import social.UserProfile;
import social.UserProfileManager;

/**
 * Robolectric provides the Bundle, org.json, the Context, SharedPreferences and the cache
 * directory that these tests use.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private static final String HMAC_URL = "type.googleapis.com/google.crypto.tink.HmacKey";

    /**
     * Runs a single ASCII encoding step on a fresh state and returns that state, so tests can read
     * codewords and position.
     */
    private static EncodingState encodeOne(String message) {
        EncodingState state = new EncodingState(message);
        new AppUtils().encodeAsciiCharacter(state);
        return state;
    }

    @Test
    public void asciiStepPacksDigitPairsAndShiftsExtendedCharacters() {
        // The digit pair "07" becomes one codeword, 130 + 7 = 137 (0x89), and uses up two input
        // characters.
        EncodingState digits = encodeOne("07");
        assertEquals("\u0089", digits.codewords.toString());
        assertEquals(2, digits.position);
        // A plain ASCII character is written as its value plus one: 'A' (65) becomes 66, 'B'.
        assertEquals("B", encodeOne("A").codewords.toString());
        // é is 233, above 127, so the expected output is 0xEB followed by 233 - 127 = 106, 'j',
        // from a single input character.
        EncodingState extended = encodeOne("\u00e9");
        assertEquals("\u00ebj", extended.codewords.toString());
        assertEquals(1, extended.position);
    }

    // A seek table of 18-byte entries (sample, offset = sample * 100, 2 bytes skipped) and 5 bytes
    // left over.
    private static ud1 seekData(long... samples) {
        ByteBuffer buffer = ByteBuffer.allocate(4 + 18 * samples.length + 5);
        // After two zero bytes, a short counts everything past the 4-byte header: 18 * 2 + 5 = 41
        // for two samples.
        buffer.put((byte) 0).put((byte) 0).putShort((short) (18 * samples.length + 5));
        for (long sample : samples) {
            buffer.putLong(sample).putLong(sample * 100).putShort((short) 0);
        }
        return new ud1(buffer.array());
    }

    @Test
    public void seekTableReadsEntriesUntilMinusOne() {
        ud1 data = seekData(10, 20);
        SeekTable table = AppUtils.parseSeekTable(data);
        assertArrayEquals(new long[] {10, 20}, table.sampleNumbers);
        assertArrayEquals(new long[] {1000, 2000}, table.offsets);
        assertEquals(data.a.length, data.b);

        // A sample of -1 ends the table, so 30 after it never appears in the arrays.
        ud1 cut = seekData(10, -1, 30);
        table = AppUtils.parseSeekTable(cut);
        assertArrayEquals(new long[] {10}, table.sampleNumbers);
        assertArrayEquals(new long[] {1000}, table.offsets);
        assertEquals(cut.a.length, cut.b);
    }

    @Test
    public void codecStrings() {
        // Profile space 0 adds no prefix; profile 1 gives "1" and flags 0x60 give "60". Tier flag
        // true prints "H" before level 93. Constraint bytes print in hex with trailing zero bytes
        // dropped, which leaves "90".
        assertEquals("hvc1.1.60.H93.90", AppUtils.buildHevcCodecString(0, true, 1, 0x60, new int[] {0x90, 0, 0, 0, 0, 0}, 93));
        // Profile 100, constraints 0 and level 31 each become two uppercase hex digits: 64, 00,
        // 1F.
        assertEquals("avc1.64001F", AppUtils.buildAvcCodecString(100, 0, 31));
    }

    // Key message: version, params (hash SHA256, tag size 16), a 32-byte key value.
    private static ez1 hmacKey(String typeUrl, int version) {
        byte[] proto = new byte[42];
        System.arraycopy(new byte[] {8, (byte) version, 18, 4, 8, 3, 16, 16, 26, 32}, 0, proto, 0, 10);
        return new ez1(typeUrl, proto, f32.TINK, 42);
    }

    @Test
    public void hmacKeyParsesVersionZeroOnly() throws Exception {
        qz1 key = (qz1) new AppUtils().i(hmacKey(HMAC_URL, 0));
        assertEquals(32, key.parameters.keySizeBytes);
        assertEquals(16, key.parameters.tagSizeBytes);
        assertEquals(d02.SHA256, key.parameters.hashType);
        assertEquals(e02.TINK, key.parameters.variant);
        // The 42 passed as the last argument to the key's constructor is expected back as the id
        // requirement.
        assertEquals(Integer.valueOf(42), key.idRequirement);

        assertThrows(IllegalArgumentException.class, () -> new AppUtils().i(hmacKey("type.googleapis.com/Other", 0)));
        // A wrong type URL is expected to throw IllegalArgumentException, while version 1 with the
        // right URL throws GeneralSecurityException instead.
        assertThrows(GeneralSecurityException.class, () -> new AppUtils().i(hmacKey(HMAC_URL, 1)));
    }

    private static JsonReader json(String text) {
        return JsonReader.of(new Buffer().writeUtf8(text));
    }

    @Test
    public void animationValuesReadScalesAndNumbers() throws Exception {
        // Each entry is divided by 100 and multiplied by the scale: 50 gives 0.5 * 2 = 1, and 200
        // gives 2 * 2 = 4.
        ScaleXY scale = new AppUtils().parse(json("[50, 200, 9]"), 2f);
        assertEquals(1f, scale.getScaleX(), 0f);
        assertEquals(4f, scale.getScaleY(), 0f);
        // A plain number comes back as a single keyframe; 12.6 read as an integer rounds to 13,
        // not 12.
        assertEquals(13, (int) AppUtils.parseInteger(json("12.6"), new LottieComposition()).getKeyframes().get(0).startValue);
        assertEquals(7.25f, AppUtils.parseFloat(json("7.25"), new LottieComposition()).getKeyframes().get(0).startValue, 0f);
    }

    @Test
    public void meResponseSetsTheProfileOnlyWhenThereIsOne() throws Exception {
        UserProfileManager profiles = UserProfileManager.Companion.getInstance();
        // The manager is a shared instance, so the profile is cleared first so that no earlier
        // value shows through.
        profiles.currentProfile = null;
        new AppUtils().onMeResponse(null);
        assertNull(profiles.currentProfile);

        new AppUtils().onMeResponse(new JSONObject("{\"id\":\"7\",\"first_name\":\"Ann\",\"name\":\"Ann Lee\","
                + "\"link\":\"https://example.com/ann\",\"profile_picture\":\"https://example.com/ann.png\"}"));
        UserProfile profile = profiles.currentProfile;
        assertEquals("7", profile.id);
        assertEquals("Ann", profile.firstName);
        assertEquals("Ann Lee", profile.name);
        assertEquals("https://example.com/ann", profile.link.toString());
        assertEquals("https://example.com/ann.png", profile.picture.toString());
    }

    private static Bundle bundle(int last) {
        Bundle inner = new Bundle();
        inner.putIntArray("counts", new int[] {1, 2, last});
        Bundle outer = new Bundle();
        outer.putStringArray("names", new String[] {"a", "b"});
        outer.putBundle("inner", inner);
        return outer;
    }

    @Test
    public void bundlesCompareDeeply() {
        // Bundles built separately compare equal, so the comparison works by value through nested
        // bundles and arrays; only the last count, 3 or 4, differs.
        assertTrue(AppUtils.bundlesEqual(bundle(3), bundle(3)));
        assertFalse(AppUtils.bundlesEqual(bundle(3), bundle(4)));
    }

    @Test
    public void withinDayOfStartCountsHoursFromTheStoredStart() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AppUtils.isWithinDayOfStart(context));
        long hour = 3_600_000L;
        // This is the sp_name file that AdPrefs reads, and commit stores the value before
        // returning. One hour back falls inside the day, while 25 hours back falls outside it.
        context.getSharedPreferences("sp_name", 0).edit().putLong("time_start", System.currentTimeMillis() - hour).commit();
        assertTrue(AppUtils.isWithinDayOfStart(context));
        context.getSharedPreferences("sp_name", 0).edit().putLong("time_start", System.currentTimeMillis() - 25 * hour).commit();
        assertFalse(AppUtils.isWithinDayOfStart(context));
    }

    @Test
    public void fileHelpersWriteIntoASubdirectoryAndDeleteTheTree() throws Exception {
        File tree = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tree");
        File file = AppUtils.getFileInSubdirectory("seek", "table.bin", tree);
        assertTrue(AppUtils.writeBytesToFile(file, new byte[] {1, 2, 3}));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));

        // The tree includes the seek subdirectory and its file, so true here means all of it was
        // removed.
        assertTrue(AppUtils.deleteRecursively(tree));
        assertFalse(tree.exists());
    }

    @Test
    public void interruptIsReportedAndKeptAndBytesPrintAsHex() {
        Thread.currentThread().interrupt();
        assertThrows(InterruptedIOException.class, () -> new AppUtils().checkInterrupted());
        // The flag is still set after the throw, and Thread.interrupted also clears it so later
        // tests do not run interrupted.
        assertTrue(Thread.interrupted());
        // Each byte becomes two lowercase, zero-padded hex digits: 0x0A gives 0a, and 0xFF gives
        // ff.
        assertEquals("0aff", AppUtils.toHexString(new byte[] {0x0A, (byte) 0xFF}));
    }
}
