/*
 * Gathers unrelated helpers in one class: ad counters and a launch-window check kept in
 * preferences, animation, key and seek-table parsers, a barcode codeword step, codec string
 * builders, file and bundle utilities, and a Custom Tabs package lookup. The same class also
 * implements many callback interfaces, several with empty bodies and others that only wrap or cast
 * their argument. It declares no instance fields, so every AppUtils object behaves alike. Shared
 * state lives in the static customTabsPackageName cache and in the private "sp_name" preferences
 * that the counters and the launch-window check read. The encoder and the parsers advance the
 * context or reader handed to them, so each call must start where the previous one stopped.
 */
package app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import social.UserProfile;
import social.UserProfileManager;

import com.google.android.gms.internal.ads.a02;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.bd0;
import com.google.android.gms.internal.ads.by1;
import com.google.android.gms.internal.ads.c22;
import com.google.android.gms.internal.ads.cd0;
import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.d02;
import com.google.android.gms.internal.ads.d62;
import com.google.android.gms.internal.ads.dk0;
import com.google.android.gms.internal.ads.dy1;
import com.google.android.gms.internal.ads.e02;
import com.google.android.gms.internal.ads.e22;
import com.google.android.gms.internal.ads.ez1;
import com.google.android.gms.internal.ads.f02;
import com.google.android.gms.internal.ads.f32;
import com.google.android.gms.internal.ads.f52;
import com.google.android.gms.internal.ads.iz1;
import com.google.android.gms.internal.ads.n02;
import com.google.android.gms.internal.ads.oh0;
import com.google.android.gms.internal.ads.qz1;
import com.google.android.gms.internal.ads.ra0;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.ta0;
import com.google.android.gms.internal.ads.ud1;
import com.google.android.gms.internal.ads.v32;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.xy1;
import com.google.android.gms.internal.ads.z32;
import com.google.android.gms.internal.measurement.na_2;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.ScaleXYParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.ScaleXY;
import com.velvefen.netcom.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.crypto.KeyAgreement;

import flags.FlagRegistry;
import flags.ProviderSource;

import org.json.JSONObject;

public class AppUtils implements adsupport.AdLifecycleListener,socialinternal.GraphUtility.MeRequestCallback,com.bumptech.glide.manager.LifecycleListener,com.google.android.gms.internal.ads.a0_2,v32,crashlog.AnalyticsEventSink,barcode.SymbolEncoder,dk0,ct,xy1,dy1,com.google.gson.internal.ObjectConstructor<Object>,ProviderSource, parser.ValueParser<ScaleXY> {

    public static AppUtils instance;
    /**
     * Cache for getCustomTabsPackage: once a name is stored, later calls return it without
     * querying the PackageManager. A null result is not cached, so the lookup runs again on the
     * next call.
     */
    public static String customTabsPackageName;
    public static final af DEFAULT_AD_HANDLER = new af(0);
    public static final ra0 DEFAULT_AD_LISTENER = new ra0(0);
    /**
     * Each AppUtils constant here is a separate object; since the class has no instance fields,
     * they differ only by identity.
     */
    public static final AppUtils SHARED_INSTANCE = new AppUtils();
    public static final cd0 DEFAULT_AD_CONSUMER = new cd0(1);
    public static final AppUtils DEFAULT_INSTANCE = new AppUtils();
    public static final bd0 DEFAULT_AD_TRANSFORMER = new bd0(2);
    public static final ta0 DEFAULT_AD_CALLBACK = new ta0(4);
    public static final af SECONDARY_AD_HANDLER = new af(6);
    public static final AppUtils COMMON_INSTANCE = new AppUtils();
    public static final AppUtils GLOBAL_INSTANCE = new AppUtils();
    /**
     * Attribute id arrays; the position of each entry is the index any code reading them by index
     * relies on, so reordering an array shifts those indexes.
     */
    public static final int[] STATE_LIST_DRAWABLE_ATTRS = {android.R.attr.dither, android.R.attr.visible,
            android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration};
    public static final int[] STATE_LIST_ITEM_ATTRS = {android.R.attr.id, android.R.attr.drawable};
    public static final int[] ANIMATED_TRANSITION_ATTRS = {android.R.attr.drawable, android.R.attr.toId,
            android.R.attr.fromId, android.R.attr.reversible};
    public static final AppUtils BASE_INSTANCE = new AppUtils();
    /**
     * Holds 33 names that line up by position with the 33 entries of EVENT_SHORT_NAMES, so index 0
     * pairs "ad_activeview" with "_aa"; editing one array without the other breaks that pairing.
     */
    public static final String[] EVENT_NAMES = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "app_background", "firebase_campaign"};
    public static final String[] AD_IMPRESSION_EVENT_NAMES = {"ad_impression"};
    /**
     * The four store refund and subscription names stay unshortened here, and "_cmp" appears
     * twice, at the positions of "ga_campaign" and "firebase_campaign", so a lookup from short
     * name back to full name is not one-to-one.
     */
    public static final String[] EVENT_SHORT_NAMES = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui",
            "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no",
            "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"};
    /**
     * Twenty commerce event names, kept apart from EVENT_NAMES.
     */
    public static final String[] ECOMMERCE_EVENT_NAMES = {"purchase", "refund", "add_payment_info",
            "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item",
            "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase",
            "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    /**
     * Two framework attributes, the minimum width and height at positions 0 and 1, followed by
     * eleven app attributes.
     */
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight,
            R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding,
            R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
            R.attr.contentPaddingTop};
    public static final AppUtils MAIN_INSTANCE = new AppUtils();

    /**
     * Adds one to the click count for an ad unit. The current value is read through
     * AdPrefs.getCount under "one_ad_click_" plus the unit id, and the new value is written to the
     * private "sp_name" preferences under that same key, so a count of 4 for unit X becomes 5
     * under "one_ad_click_X". apply() queues the disk write, so the method returns before the
     * value is saved.
     */
    public static void incrementClickCount(
            Context context,
            String adUnitId) {
        SharedPreferences sp_name = context.getSharedPreferences("sp_name", Context.MODE_PRIVATE);
        String str_click = "one_ad_click_";

        int intClick = adsupport.AdPrefs.getCount(context, str_click + adUnitId);
        intClick += 1;
        SharedPreferences.Editor spClickEditor = sp_name.edit();
        spClickEditor.putInt( str_click+ adUnitId, intClick);
        spClickEditor.apply();

    }

    /**
     * Same read, add one, apply sequence as incrementClickCount, but under the "one_ad_show_"
     * prefix, so shows and clicks are counted separately for each unit.
     */
    public static void incrementShowCount(
            Context context,
            String adUnitId) {
        SharedPreferences sp_name = context.getSharedPreferences("sp_name", Context.MODE_PRIVATE);
        String str_show = "one_ad_show_";

        int intShow = adsupport.AdPrefs.getCount(context, str_show + adUnitId);
        intShow += 1;
        SharedPreferences.Editor spClickEditor = sp_name.edit();
        spClickEditor.putInt( str_show+ adUnitId, intShow);
        spClickEditor.apply();

    }

    /**
     * Emits the codewords for one ASCII encodation step and moves context.position past what it
     * consumed. Two or more digits at the position are packed into one codeword; otherwise the
     * look-ahead may pick another mode, in which case only the latch codeword is written,
     * context.newEncoding is set and the position stays put, so the character is encoded in the
     * new mode on the next step.
     */
    @Override
    public void encodeAsciiCharacter(barcode.EncodingState context) {
        String msg = context.message;
        int len = msg.length();

        // Count the digits at the current position; a pair of digits fits in one codeword
        int pos = context.position;
        int n = 0;
        // The loop stops at the first non-digit or at the end of the message; only whether n
        // reaches 2 matters below, so a run of seven digits still consumes just two here.
        if (pos < len) {
            while (true) {
                char c = msg.charAt(pos);
                if (!(c >= '0' && c <= '9')) {
                    break;
                }
                n++;
                pos++;
                if (pos >= len) {
                    break;
                }
            }
        }
        if (n >= 2) {
            char c1 = msg.charAt(context.position);
            char c2 = msg.charAt(context.position + 1);
            if (c1 < '0' || c1 > '9' || c2 < '0' || c2 > '9') {
                throw new IllegalArgumentException("not digits: " + c1 + c2);
            }
            // A digit pair maps to 130 plus its two-digit value: "42" gives 130 + 42 = 172, so
            // pairs span 130 to 229.
            context.writeCodeword((char) ((c1 - '0') * 10 + (c2 - '0') + 130));
            context.position += 2;
        } else {
            int c = context.currentChar();
            // A non-zero result names the mode to latch into and 0 keeps ASCII; a latch writes one
            // codeword and consumes no character.
            int newMode = barcodetext.HighLevelEncoding.lookAheadTest(msg, context.position, 0);

            if (newMode != 0) {
                switch (newMode) {
                    case 1 :
                        // latch to C40
                        context.writeCodeword('\u00e6');
                        context.newEncoding = 1;
                        break;
                    case 2 :
                        // latch to Text
                        context.writeCodeword('\u00ef');
                        context.newEncoding = 2;
                        break;
                    case 3 :
                        // latch to X12
                        context.writeCodeword('\u00ee');
                        context.newEncoding = 3;
                        break;
                    case 4 :
                        // latch to EDIFACT
                        context.writeCodeword('\u00f0');
                        context.newEncoding = 4;
                        break;
                    case 5 :
                        // latch to Base 256
                        context.writeCodeword('\u00e7');
                        context.newEncoding = 5;
                        break;
                    default:
                        throw new IllegalStateException("Illegal mode: " + newMode);
                }
            } else if (barcodetext.HighLevelEncoding.isExtendedAscii((char) c)) {
                // upper shift
                context.writeCodeword('\u00eb');
                // Characters above 127 take two codewords, the shift and then the value minus 127:
                // character 200 gives 73.
                context.writeCodeword((char) (c - 128 + 1));
                context.position++;
            } else {
                // Plain ASCII is written as its value plus one, so 'A' (65) becomes 66.
                context.writeCodeword((char) (c + 1));
                context.position++;
            }
        }
    }

    /**
     * Reads a table of 18-unit entries from data into two parallel arrays and wraps them in a
     * SeekTable. The entry count is the value returned by data.o() divided by 18, so 60 gives 3
     * entries and the remainder of 6 is never read as an entry.
     */
    public static media.SeekTable parseSeekTable(ud1 data) {
        data.f(1);
        int valueByteCount = data.o();
        // The end point is fixed before the loop so the final f call can be given the distance
        // still left from data.b, however many entries were read.
        long seekTableEnd = data.b + (long) valueByteCount;
        int sourceFrameCount = valueByteCount / 18;
        long[] sourceSampleNumbers = new long[sourceFrameCount];
        long[] sourceBlockFileOffsets = new long[sourceFrameCount];
        for (int frameIndex = 0; frameIndex < sourceFrameCount; frameIndex++) {
            long sampleNumber = data.t();
            // A value of -1 ends the table early: both arrays are cut to the entries read so far,
            // so if entry 2 reads -1 each array keeps two items.
            if (sampleNumber == -1) {
                sourceFrameCount = frameIndex;
                sourceSampleNumbers = Arrays.copyOf(sourceSampleNumbers, sourceFrameCount);
                sourceBlockFileOffsets = Arrays.copyOf(sourceBlockFileOffsets, sourceFrameCount);
                break;
            }
            sourceSampleNumbers[frameIndex] = sampleNumber;
            sourceBlockFileOffsets[frameIndex] = data.t();
            data.f(2);
        }
        // skip whatever is left of the table
        data.f((int) (seekTableEnd - data.b));
        return new media.SeekTable(sourceSampleNumbers, 2, sourceBlockFileOffsets);
    }


    @Override
    public Object createProvider() {
        // forces the flag registry to load
        List<?> registeredFlags = FlagRegistry.FLAGS;
        return na_2.p.a_5().c();
    }


    /**
     * Returns true when "time_start" holds a positive time and at most 24 whole hours have passed
     * since it. toHours truncates, so 24 hours 59 minutes counts as 24 and passes, while 25 hours
     * fails. A missing key yields -1 and so false; a start time later than now gives a negative
     * difference and returns true.
     */
    public static boolean isWithinDayOfStart (Context context) {
        SharedPreferences preferences = context.getSharedPreferences("sp_name", Context.MODE_PRIVATE);
        long startTime = preferences.getLong("time_start", -1L);
        long timeDifference = System.currentTimeMillis() - startTime;
        if(TimeUnit.MILLISECONDS.toHours(timeDifference)<= 24 && startTime > 0L){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Integer keyframes are parsed with a scale of 1, so values are kept as stored.
     */
    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableIntegerValue(parser.KeyframesParser.parse(reader, composition, 1f, IntegerParser.INSTANCE::parse, false));
    }

    /**
     * When isDp is true every keyframe value is multiplied by Utils.dpScale(); otherwise the scale
     * is 1.
     */
    public static AnimatableFloatValue parseFloat(
            JsonReader reader, LottieComposition composition, boolean isDp)
            throws IOException {
        return new AnimatableFloatValue(
                parser.KeyframesParser.parse(reader, composition, isDp ? Utils.dpScale() : 1f, FloatParser.INSTANCE::parse, false));
    }



    /**
     * Thread.interrupted() clears the flag as it reads it, so the flag is set again before
     * throwing; code further up the stack still sees the thread as interrupted.
     */
    public void checkInterrupted() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }

    /**
     * Overload that always parses without dp scaling.
     */
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
        return parseFloat(reader, composition, false);
    }

    /**
     * Builds a UserProfile from the response fields and installs it as the current profile through
     * UserProfileManager. optString returns an empty string for a missing key, so only a null
     * jsonObject takes the warning path, and absent name fields become empty strings. The picture
     * field alone uses a null fallback, leaving its Uri null when the key is absent.
     */
    @Override
    public void onMeResponse(JSONObject jsonObject) {
        String userId = jsonObject == null ? null : jsonObject.optString("id");
        if (userId == null) {
            Log.w("UserProfile", "No user ID returned on Me request");
            return;
        }
        String linkUriString = jsonObject.optString("link");
        String pictureUriString = jsonObject.optString("profile_picture", null);
        UserProfile profile =
                new UserProfile(
                        userId,
                        jsonObject.optString("first_name"),
                        jsonObject.optString("middle_name"),
                        jsonObject.optString("last_name"),
                        jsonObject.optString("name"),
                        linkUriString != null ? Uri.parse(linkUriString) : null,
                        pictureUriString != null ? Uri.parse(pictureUriString) : null);
        UserProfileManager.Companion.getInstance().setCurrentProfile(profile, true);
    }

    // Parses an HmacKey from its serialized proto form.
    @Override
    public crypto.Key i(iz1 proto) throws GeneralSecurityException {
        ez1 keyProto = (ez1) proto;
        // The type URL check sits outside the try, so a wrong URL escapes as
        // IllegalArgumentException instead of being turned into GeneralSecurityException.
        if (!keyProto
                .a
                .equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException(
                    "Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            e22 hmacKeyFormat = e22.A(keyProto.c, f52.c);
            if (hmacKeyFormat.w() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            model.HmacParametersBuilder paramsBuilder =
                    new model.HmacParametersBuilder();
            // Key size and tag size are both taken from the parsed key format before the hash type
            // and variant are filled in.
            paramsBuilder.setKeySizeBytes(hmacKeyFormat.C().l());
            paramsBuilder.setTagSizeBytes(hmacKeyFormat.B().w());

            by1 parser = n02.b;
            c22 hashTypeProto = hmacKeyFormat.B().x();
            // Hash type and variant are mapped through lookup tables; a proto value with no entry
            // comes back null and is reported with that value in the message.
            paramsBuilder.hashType = (d02) parser.a.get(hashTypeProto);
            if (null == paramsBuilder.hashType) {
                throw new GeneralSecurityException(
                        "Unable to convert proto enum: " + hashTypeProto);
            }

            parser = n02.a;
            f32 variantProto = keyProto.e;
            paramsBuilder.variant = (e02) parser.a.get(variantProto);
            if (null == paramsBuilder.variant) {
                throw new GeneralSecurityException(
                        "Unable to convert proto enum: " + variantProto);
            }

            f02 params = paramsBuilder.build();
            a02 keyBuilder =
                    new a02();
            keyBuilder.a = params;
            keyBuilder.b =
                    crypto.SecretKeyBytes.copyFrom(hmacKeyFormat.C().g());
            keyBuilder.c = keyProto.f;
            return keyBuilder.a();
        } catch (d62 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public void logFirebaseEvent(Bundle bundle) {
        // Logs only when the FirebaseCrashlytics tag is loggable at DEBUG. The bundle itself
        // is dropped.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                    "FirebaseCrashlytics",
                    "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                    null);
        }
    }

    @Override
    public Object l(crypto.Key key) throws GeneralSecurityException {
        // Casts to qz1, so any other Key type raises ClassCastException.
        qz1 keyData = (qz1) key;
        return new z32(keyData);
    }

    @Override
    public Object b(JSONObject jsonObject) {
        return new wy(jsonObject);
    }

    @Override
    public void j() {
    }

    /**
     * Each call returns a new empty ConcurrentHashMap, so constructed objects never share a map.
     */
    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }

    /**
     * The three lifecycle callbacks are empty, so registering this object as a lifecycle listener
     * changes nothing.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Casts to oh0 and calls its a(); a target of any other type raises ClassCastException.
     */
    @Override
    public void d(Object target) {
        oh0 adObject = (oh0) target;
        adObject.a();
    }

    /**
     * Scale keyframes are multiplied by Utils.dpScale() and read with parse below, which first
     * divides each component by 100.
     */
    public static AnimatableScaleValue parseScale(JsonReader reader, LottieComposition composition)
            throws IOException {
        return new AnimatableScaleValue(parser.KeyframesParser.parse(reader, composition, Utils.dpScale(), ScaleXYParser.INSTANCE::parse, true));
    }

    @Override
    public void logError(social.SocialException error) {
        Log.e("UserProfile", "Got unexpected exception: " + error);
    }

    @Override
    public void w(s0_2 seekMap) {
    }

    /**
     * Ignores id and type and returns a new w_2 on every call.
     */
    @Override
    public x0_2 t(int id, int type) {
        return new com.google.android.gms.internal.ads.w_2();
    }

    /**
     * With a null provider the platform picks the first installed provider that supports the
     * algorithm; otherwise the given provider must supply it, or NoSuchAlgorithmException is
     * thrown.
     */
    @Override
    public Object g(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }


    /**
     * Accepts either a bare pair of numbers or an array, reading the first two and skipping any
     * further values. Components are percentages: [50, 200] with scale 2 gives (1.0, 4.0).
     */
    @Override
    public ScaleXY parse(
            JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Skipping the leftovers keeps the reader aligned so endArray meets the closing bracket.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new ScaleXY((x / 100f) * scale, (y / 100f) * scale);
    }

    /**
     * Four-byte start code prefix of the Annex B byte-stream format.
     */
    public static final byte[] annexBStartCode = {0, 0, 0, 1};

    /**
     * Builds an "hvc1." codec string from profile space, profile, compatibility flags, tier, level
     * and constraint bytes. For example space 0, tier flag false, profile 1, flags 0x60000000,
     * level 93 and constraints {0x90, 0, 0, 0, 0, 0} give "hvc1.1.60000000.L93.90".
     */
    public static String buildHevcCodecString(
            int generalProfileSpace,
            boolean generalTierFlag,
            int generalProfileIdc,
            int generalProfileCompatibilityFlagsInt,
            int[] generalConstraintsIndicatorFlags,
            int generalLevelIdc) {
        StringBuilder hevcCodecStringBuilder =
                new StringBuilder(
                        String.format(
                                Locale.US,
                                "hvc1.%s%d.%X.%c%d",
                                profileSpaceNames[generalProfileSpace],
                                generalProfileIdc,
                                generalProfileCompatibilityFlagsInt,
                                generalTierFlag ? 'H' : 'L',
                                generalLevelIdc));
        // Append the constraint flags up to the last non-zero byte, each as two hex digits.
        int lastNonZeroIndex;
        // Scans down from index 5, so the array must hold at least six entries; if all six are
        // zero, lastNonZeroIndex ends at -1 and nothing is appended.
        for (lastNonZeroIndex = 5;
             lastNonZeroIndex >= 0 && generalConstraintsIndicatorFlags[lastNonZeroIndex] == 0;
             lastNonZeroIndex--) {
            // Do nothing.
        }
        for (int i = 0; i <= lastNonZeroIndex; i++) {
            // Each entry prints as two upper-case hex digits, so 5 prints as ".05".
            hevcCodecStringBuilder.append(String.format(".%02X", generalConstraintsIndicatorFlags[i]));
        }

        return hevcCodecStringBuilder.toString();
    }

    /**
     * Returns null for a null or empty name; otherwise returns the File whether or not the
     * directory could be made, since ensureDirectory reports nothing.
     */
    public static File getOrCreateSubdirectory(
            File parentDirectory, String subdirectoryName) {
        if (TextUtils.isEmpty(subdirectoryName)) {
            return null;
        }
        File subdirectory = new File(parentDirectory, subdirectoryName);
        ensureDirectory(subdirectory, false);
        return subdirectory;
    }


    /**
     * Indexed by general profile space 0 to 3; space 1 makes the string start "hvc1.A", and a
     * value above 3 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] profileSpaceNames = new String[] {"", "A", "B", "C"};

    /**
     * With recursive true, a plain file occupying the path is deleted first so a directory can
     * take its place; with false that file stays and mkdirs creates nothing. The results of delete
     * and mkdirs are both ignored.
     */
    public static void ensureDirectory(File directory, boolean recursive) {
        if (recursive && directory.exists() && !directory.isDirectory()) {
            directory.delete();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    /**
     * Deletes children depth first and then the target, returning true only if every deletion
     * succeeded; a path that does not exist counts as success. For a plain file listFiles returns
     * null, so only the file itself is deleted.
     */
    public static boolean deleteRecursively(File target) {
        if (!target.exists()) {
            return true;
        }

        File[] fileList = target.listFiles();
        boolean allOperationsSuccessful = true;

        if (fileList != null) {
            int fileCount = fileList.length;
            int i = 0;
            while (i < fileCount) {
                File file = fileList[i];
                // Computing success on its own line keeps the recursion from being short-circuited
                // once an earlier child has failed, so every child is still tried.
                boolean success = file != null && deleteRecursively(file);
                allOperationsSuccessful = allOperationsSuccessful && success;
                i++;
            }
        }
        // target.delete() is evaluated first, so the target is attempted even after a child
        // failed, though a directory that still has children will not delete.
        return target.delete() && allOperationsSuccessful;
    }

    /**
     * Replaces any existing content of targetFile. An IOException from opening, writing or
     * flushing returns false, and the finally block closes the stream on both paths, with fos
     * still null if opening failed.
     */
    public static boolean writeBytesToFile(File targetFile, byte[] data) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(targetFile);
            fos.write(data);
            fos.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            streams.StreamUtils.closeQuietly(fos);
        }
    }

    /**
     * Both names must be non-empty or null is returned; the subdirectory is created as a side
     * effect, but the file named fileName is not.
     */
    public static File getFileInSubdirectory(String subdirectoryName, String fileName, File parentDirectory) {
        if (!TextUtils.isEmpty(subdirectoryName) && !TextUtils.isEmpty(fileName)) {
            return new File(getOrCreateSubdirectory(parentDirectory, subdirectoryName), fileName);
        }
        return null;
    }

    // Deep comparison, including nested bundles and array values.
    public static boolean bundlesEqual(Bundle first, Bundle second) {
        // Two null bundles are equal; exactly one null is not.
        if (first == null || second == null) {
            return first == null && second == null;
        }
        // Equal sizes plus every key of first being present in second means both hold the same key
        // set.
        if (first.size() != second.size()) {
            return false;
        }
        for (String key : first.keySet()) {
            if (!second.containsKey(key)) {
                return false;
            }
            Object firstValue = first.get(key);
            Object secondValue = second.get(key);
            // A key stored with a null value matches only a null value.
            if (firstValue == null || secondValue == null) {
                if (firstValue != secondValue) {
                    return false;
                }
                continue;
            }
            if (firstValue instanceof Bundle) {
                if (!(secondValue instanceof Bundle) || !bundlesEqual((Bundle) firstValue, (Bundle) secondValue)) {
                    return false;
                }
                continue;
            }
            // Arrays compare element by element with Objects.equals, so two int[] {1, 2} match,
            // while arrays nested inside them compare by reference and an int[] never matches a
            // long[] with the same numbers.
            if (firstValue.getClass().isArray()) {
                int length = Array.getLength(firstValue);
                if (!secondValue.getClass().isArray() || length != Array.getLength(secondValue)) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (!Objects.equals(Array.get(firstValue, i), Array.get(secondValue, i))) {
                        return false;
                    }
                }
                continue;
            }
            if (!firstValue.equals(secondValue)) {
                return false;
            }
        }
        return true;
    }

    // Retries the swap for as long as the field still holds the expected value.
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        while (true) {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
            // A failed swap while the field still holds expected is retried; once any other value
            // is seen, false is returned. The comparison is by reference, like the updater's.
            if (updater.get(target) != expected) {
                return false;
            }
        }
    }

    // Finds the package that should open Custom Tabs, preferring the default browser.
    public static String getCustomTabsPackage(Context context) {
        if (customTabsPackageName != null) {
            return customTabsPackageName;
        }
        PackageManager packageManager = context.getPackageManager();
        // A VIEW intent for a generic web URL finds every app able to open links; the default
        // handler is resolved separately so it can be preferred later.
        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }
        List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        // An app counts only if it also exposes the Custom Tabs service action.
        for (ResolveInfo info : resolvedActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        // A single candidate wins outright; with none the result stays null and is not cached.
        if (packagesSupportingCustomTabs.isEmpty()) {
            customTabsPackageName = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            customTabsPackageName = packagesSupportingCustomTabs.get(0);
        } else {
            // The default handler is chosen only when it supports Custom Tabs and no resolved
            // filter declares both a data authority and a data path.
            if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                boolean hasSpecializedHandler = false;
                try {
                    List<ResolveInfo> handlers = context.getPackageManager()
                            .queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
                    if (handlers != null && handlers.size() != 0) {
                        for (ResolveInfo handler : handlers) {
                            IntentFilter filter = handler.filter;
                            if (filter != null && filter.countDataAuthorities() != 0
                                    && filter.countDataPaths() != 0 && handler.activityInfo != null) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                }
                if (!hasSpecializedHandler && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                    customTabsPackageName = defaultViewHandlerPackageName;
                    return customTabsPackageName;
                }
            }
            // Otherwise four fixed package names are tried in order; if none is a candidate the
            // cache stays null.
            if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                customTabsPackageName = "com.android.chrome";
            } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                customTabsPackageName = "com.chrome.beta";
            } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                customTabsPackageName = "com.chrome.dev";
            } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                customTabsPackageName = "com.google.android.apps.chrome";
            }
        }
        return customTabsPackageName;
    }

    /**
     * Message comes first, then the condition; throws only when the condition is false.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression)
            throw new IllegalArgumentException(message);
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static String getResourceUri(
            int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + R.class.getPackage().getName() + "/" + resId).toString();
    }


    /**
     * Each value prints as two upper-case hex digits: profile 100, constraints 0 and level 31 give
     * "avc1.64001F".
     */
    public static String buildAvcCodecString(
            int profile,
            int constraints,
            int level) {
        return String.format("avc1.%02X%02X%02X",
                profile,
                constraints,
                level);
    }

    /**
     * Lower-case hex, two digits per byte; masking with 0xFF keeps negative bytes from
     * sign-extending, so -1 prints "ff" and {10, -1} gives "0aff". An empty array gives an empty
     * string.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            char[] hexChar = "0123456789abcdef".toCharArray();
            result.append(hexChar[(b & 0xFF) >> 4]);
            result.append(hexChar[b & 0x0F]);
        }
        return result.toString();
    }

}
