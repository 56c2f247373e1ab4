package app.util.text;

import a0.d.f.n.e.b;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import j0.f.a.x.e;
import j0.f.a.x.j;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import z.b0.a.f;
import androidx.fragment.app.Fragment;

/**
 * Static helpers that build strings, write log lines or hash values, and hold no state.
 */
public class StringUtils {
    /**
     * Returns the builder unfinished so callers can keep appending before calling toString.
     */
    public static StringBuilder buildStringWithInt(String s, int i, String tail) {
        return new StringBuilder().append(s).append(i).append(tail);
    }

    public static StringBuilder buildStringWithTwoInts(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder concatThreeStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder concatWithObject(String a, e obj, String b) {
        return new StringBuilder().append(a).append(obj).append(b);
    }

    /**
     * length only sets the builder's starting capacity and never truncates; a negative value
     * throws NegativeArraySizeException.
     */
    public static void logWarning(int length, String part1, String part2, String tag) {
        Log.w(tag, new StringBuilder(length).append(part1).append(part2).toString());
    }

    public static void logWarningParts(int i, String str2, String str3, String str4, String str5) {
        Log.w(str5, new StringBuilder(i).append(str2).append(str3).append(str4).toString());
    }

    public static void writeFourInts(f fVar, int i, int i2, int i3, int i4) {
        fVar.L(i);
        fVar.L(i2);
        fVar.L(i3);
        fVar.L(i4);
    }

    /**
     * Overflow wraps silently. For example, a list hash of 5 with i=1 and i2=31 gives (5+1)*31 =
     * 186.
     */
    public static int hashListAndMultiply(List<?> list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static void logDebugWithInt(String str, int i, String str2) {
        Log.d(str2, str + i);
    }

    public static void notifyConcatenated(String str, String str2, b bVar) {
        bVar.b(str + str2);
    }

    public static void appendThreeParts(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    /**
     * The class loader must be set before containsKey, because that call unparcels the bundle and
     * needs the loader to resolve app Parcelable classes.
     */
    public static boolean bundleContainsKey(Class<?> cls, Bundle bundle, String str) {
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str);
    }

    public static boolean requireAndCheckPrefix(XmlPullParser parser,
                                                int tagType,
                                                String text,
                                                String name,
                                                String expectedPrefix) throws IOException, XmlPullParserException {

        // Throws XmlPullParserException if the current event does not match; a null text or name
        // skips that part of the check.
        parser.require(tagType, text, name);
        String actualPrefix = parser.getPrefix();
        return actualPrefix.equals(expectedPrefix);
    }

    /**
     * capacity is only a sizing hint; the builder grows when the parts are longer.
     */
    public static String buildStringFromParts(int capacity,
                                              String prefix,
                                              String middle,
                                              String suffix) {

        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix).append(middle).append(suffix);
        return sb.toString();
    }

    public static String appendViewString(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.A());
        return sb.toString();
    }


    public static String appendClassName(Class<?> cls,
                                         StringBuilder sb,
                                         String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }
    public static String appendSimpleNameTwice(Class<?> cls, StringBuilder sb, String separator, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(separator);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * A null message is appended as "null".
     */
    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }


    /**
     * Returns (x1 - x2) * t + base. For example, 10, 4, 0.5 and 2 give 6 * 0.5 + 2 = 5.
     */
    public static float lerpFloat(float x1, float x2, float t, float base) {
        return ((x1 - x2) * t) + base;
    }

    /**
     * For example, rowIndex 2, innerIndex 1, width 10 and offset 3 give 3 * 10 + 3 = 33. Overflow
     * wraps.
     */
    public static int computeIndex(int rowIndex, int innerIndex, int width, int offset) {
        int row = rowIndex + innerIndex;
        return row * width + offset;
    }

    /**
     * String concatenation renders a null argument as "null" rather than throwing.
     */
    public static String concatChar(String s, char c) {
        return s + c;
    }

    public static String concatInt(String s, int i) {
        return s + i;
    }

    public static String concatIntBetween(String a, int i, String b) {
        return a + i + b;
    }

    public static String concatTwoInts(String s, int i, String s2, int i2) {
        return s + i + s2 + i2;
    }

    public static String concatLong(String s, long j) {
        return s + j;
    }

    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }

    public static String concatObjectPair(String a,Fragment b, String c) {
        return a + b + c;
    }

    public static String concatStrings(String s, String s2) {
        return s + s2;
    }

    public static String concatStringsChar(String s, String s2, char c) {
        return s + s2 + c;
    }

    public static String concatThreeParts(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * A null s becomes "null", so it counts as length 4.
     */
    public static int lengthPlusInt(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    public static String concatType(String s, Type type) {
        return s + type;
    }

    public static String concatValue(String s, j jVar) {
        return s + jVar;
    }

    /**
     * These helpers mutate the caller's builder; the returned string is a snapshot taken after the
     * append.
     */
    public static String appendIntCharToString(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendIntStringToString(StringBuilder sb, int number, String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    public static String appendObjectStringToString(StringBuilder sb, Fragment obj, String text) {
        sb.append(obj);
        sb.append(text);
        return sb.toString();
    }

    public static String appendStringCharToString(StringBuilder sb, String text, char ch) {
        sb.append(text);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendListChar(StringBuilder sb, List<?> items, char ch) {
        sb.append(items);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean flag, char ch) {
        sb.append(flag);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendClassNameOf(e instance, StringBuilder sb) {
        sb.append(instance.getClass().getName());
        return sb.toString();
    }

    /**
     * For example, "a" hashes to 97, so initial 1 and multiplier 31 give 98 * 31 = 3038.
     */
    public static int hashStringAndMultiply(String text, int initial, int multiplier) {
        return (text.hashCode() + initial) * multiplier;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }
    public static StringBuilder newBuilderWith(String firstPart) {
        return new StringBuilder().append(firstPart);
    }
}
