package a0.b.a;

/**
 * Adds no members; all behavior comes from l with b as its first type argument.
 */
public final class b<TranscodeType> extends l<b<TranscodeType>, TranscodeType> {
}
