/*
 * Static helpers that join strings, numbers and objects with StringBuilder or +, log joined text,
 * fold values into int hashes, and handle small Bundle, XML parser and SQLite statement chores.
 * Many pair up: a start helper returns an open StringBuilder that callers keep appending to, and
 * an append helper ends it by adding a last value and returning the full text. The class has no
 * fields, so each method works only on its arguments and the builders it is given.
 */
package app.util.text;

import com.google.firebase.crashlytics.internal.Logger;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.fragment.app.Fragment;

public class StringUtils {
    /**
     * The builder comes back unfinished so callers can keep appending; ("id=", 3, ",") holds
     * "id=3,".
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

    public static StringBuilder concatWithObject(String a, TemporalAccessor obj, String b) {
        return new StringBuilder().append(a).append(obj).append(b);
    }

    /**
     * length only presizes the builder; it neither cuts nor pads the message, which is part1 then
     * part2, logged at warn level under tag.
     */
    public static void logWarning(int length, String part1, String part2, String tag) {
        Log.w(tag, new StringBuilder(length).append(part1).append(part2).toString());
    }

    /**
     * i only presizes the builder; the message is str2, str3 and str4 joined, logged under the tag
     * str5.
     */
    public static void logWarningParts(int i, String str2, String str3, String str4, String str5) {
        Log.w(str5, new StringBuilder(i).append(str2).append(str3).append(str4).toString());
    }

    /**
     * Binds SQL NULL at four parameter positions, which SQLite counts from 1; the ints are
     * positions, not values to store.
     */
    public static void writeFourInts(SupportSQLiteStatement fVar, int i, int i2, int i3, int i4) {
        fVar.bindNull(i);
        fVar.bindNull(i2);
        fVar.bindNull(i3);
        fVar.bindNull(i4);
    }

    /**
     * A list hashing to 10 with i 1 and i2 31 gives (10 + 1) * 31 = 341; large products wrap as
     * int arithmetic does, and a null list throws NullPointerException.
     */
    public static int hashListAndMultiply(List<?> list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Logs str followed by the decimal digits of i at debug level, with str2 as the tag.
     */
    public static void logDebugWithInt(String str, int i, String str2) {
        Log.d(str2, str + i);
    }

    public static void notifyConcatenated(String str, String str2, Logger bVar) {
        bVar.d(str + str2);
    }

    /**
     * Writes into the caller's builder in place, in the order str, c, str2; nothing is returned.
     */
    public static void appendThreeParts(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    /**
     * The loader is set first because containsKey may unparcel a bundle read from a Parcel, and
     * custom Parcelable or Serializable values need a loader that can find cls's classes.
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

        // require throws XmlPullParserException if the current event type, namespace or name
        // differs; a null second or third argument skips that part of the check.
        parser.require(tagType, text, name);
        String actualPrefix = parser.getPrefix();
        // A null prefix gives false, even when expectedPrefix is also null.
        return actualPrefix != null && actualPrefix.equals(expectedPrefix);
    }

    /**
     * capacity only presizes the builder; the result is prefix, middle and suffix joined.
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
        // Each part goes through StringBuilder.append(Object), so a missing adapter or layout
        // manager prints as null instead of failing.
        sb.append(' ').append(rv).append(", adapter:").append(rv.getAdapter()).append(", layout:").append(rv.getLayoutManager()).append(", context:").append(rv.getContext());
        return sb.toString();
    }


    public static String appendClassName(Class<?> cls,
                                         StringBuilder sb,
                                         String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * With Foo and separator " vs " the text gains "Foo vs Foo" and then the suffix.
     */
    public static String appendSimpleNameTwice(Class<?> cls, StringBuilder sb, String separator, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(separator);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }
    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        // A null message appends the four letters null.
        sb.append(e.getMessage());
        return sb.toString();
    }


    public static float lerpFloat(float x1, float x2, float t, float base) {
        // Computes (x1 - x2) * t + base; x1 5, x2 1, t 0.5 and base 2 give 4 * 0.5 + 2 = 4.
        return ((x1 - x2) * t) + base;
    }

    public static int computeIndex(int rowIndex, int innerIndex, int width, int offset) {
        // Row-major position: rows rowIndex + innerIndex, each width wide, plus offset; 2, 1, 10
        // and 4 give 3 * 10 + 4 = 34.
        int row = rowIndex + innerIndex;
        return row * width + offset;
    }

    public static String concatChar(String s, char c) {
        // Java's + turns a null String or object into the text null, so this and the other +
        // helpers below do not throw on null parts.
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

    public static int lengthPlusInt(String s, int i) {
        // String.valueOf makes a null s count as "null", length 4; "abc" with 2 gives 5.
        return String.valueOf(s).length() + i;
    }

    public static String concatType(String s, Type type) {
        return s + type;
    }

    public static String concatValue(String s, TemporalField jVar) {
        return s + jVar;
    }

    public static String appendIntCharToString(StringBuilder sb, int value, char ch) {
        // This and the append helpers after it change the caller's builder in place, so it keeps
        // the added text after the call, and they return the whole text built so far.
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
        // The list's own toString supplies its text.
        sb.append(items);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean flag, char ch) {
        // Booleans append as the words true or false.
        sb.append(flag);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendClassNameOf(TemporalAccessor instance, StringBuilder sb) {
        // Appends the full name of the runtime class, not the object's own text.
        sb.append(instance.getClass().getName());
        return sb.toString();
    }

    public static int hashStringAndMultiply(String text, int initial, int multiplier) {
        // Same fold as hashListAndMultiply on a String: "a" hashes to 97, so initial 0 and
        // multiplier 31 give 3007.
        return (text.hashCode() + initial) * multiplier;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        // getPositionDescription reports where the parser is in the input, which makes the text
        // fit for error messages.
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }
    public static StringBuilder newBuilderWith(String firstPart) {
        return new StringBuilder().append(firstPart);
    }

    /**
     * One step of the 31-based hash folding that generated hashCode methods use: (a + b) * c + d.
     * For example, a field hash of 5, then 31, 31 and an action id of 7 give (5 + 31) * 31 + 7.
     */
    public static int combineHash(int a, int b, int c, int d) {
        return (a + b) * c + d;
    }

    public static int mixHashCodes(int a, int b, int c, int d) {
        // Delegates unchanged to combineHash, as hashStep does too.
        return combineHash(a, b, c, d);
    }

    public static int hashStep(int a, int b, int c, int d) {
        return combineHash(a, b, c, d);
    }

    /**
     * Adds the value's hash (0 for null) to result and multiplies by multiplier: (result + h) * m.
     */
    public static int addHashCode(Object value, int result, int multiplier) {
        // A null value with result 3 and multiplier 31 gives (3 + 0) * 31 = 93.
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder newBuilder(String firstPart) {
        // Same as newBuilderWith; newStringBuilder and startBuilder(String) match it as well.
        return new StringBuilder().append(firstPart);
    }

    public static StringBuilder newStringBuilder(String firstPart) {
        return new StringBuilder().append(firstPart);
    }

    public static StringBuilder startBuilder(String firstPart) {
        return new StringBuilder().append(firstPart);
    }

    /**
     * Starts a builder with a head, a number and a tail, as in "Name(actionId=" + id + "){field=".
     */
    public static StringBuilder startBuilder(String head, int number, String tail) {
        return new StringBuilder().append(head).append(number).append(tail);
    }

    public static StringBuilder startBuilderWithInt(String head, int number, String tail) {
        // Delegates to startBuilder(String, int, String), as newBuilderWithInt does.
        return startBuilder(head, number, tail);
    }

    public static StringBuilder newBuilderWithInt(String head, int number, String tail) {
        return startBuilder(head, number, tail);
    }

    /**
     * Appends the last value and the closing character, then returns the whole text.
     */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char close) {
        // Delegates to appendAndClose, as appendStringChar and appendObjectCharToString do.
        return appendAndClose(sb, value, close);
    }

    public static String appendStringChar(StringBuilder sb, String value, char close) {
        return appendAndClose(sb, value, close);
    }

    public static String appendObjectCharToString(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        // Like appendAndClose, but the int goes in as decimal digits through the int overload,
        // with no boxing.
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /**
     * The class's full name followed by the suffix, e.g. "a.B must implement ...".
     */
    public static String describeClass(Class<?> cls, StringBuilder sb, String suffix) {
        return appendClassName(cls, sb, suffix);
    }

    public static String classNameWithSuffix(Class<?> cls, StringBuilder sb, String suffix) {
        // Delegates to appendClassName, the same as describeClass.
        return appendClassName(cls, sb, suffix);
    }

    /**
     * Whether a navigation arguments bundle holds the key; the class's loader is set first, as in
     * bundleContainsKey.
     */
    public static boolean containsArgument(Class<?> cls, Bundle bundle, String key) {
        return bundleContainsKey(cls, bundle, key);
    }

    public static boolean hasArgument(Class<?> cls, Bundle bundle, String key) {
        // Delegates to bundleContainsKey, so it also sets the bundle's class loader as a side
        // effect.
        return bundleContainsKey(cls, bundle, key);
    }

    public static String concat(String a, String b) {
        // Gives the same result as concatStrings.
        return a + b;
    }
}
