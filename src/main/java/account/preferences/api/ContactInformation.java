package account.preferences.api;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInformation {

    @a0.d.g.q.c_2("telephoneNumber")
    @j0.d.a.g
    private final String telephoneNumber = null;

    @a0.d.g.q.c_2("website")
    @j0.d.a.g
    private final String website;

    /**
     * The first argument is not stored. Only str2 reaches a field.
     */
    public ContactInformation(@j0.d.a.g String str, @j0.d.a.g String str2) {
        this.website = str2;
    }

    @j0.d.a.g
    public final String getWebsite() {
        return this.website;
    }

    @Override
    public boolean equals(@j0.d.a.g Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactInformation)) {
            return false;
        }
        ContactInformation contactInformation = (ContactInformation) obj;
        // Fields are compared null-safely, so two instances with both fields null are equal.
        if (!Intrinsics.areEqual(this.telephoneNumber, contactInformation.telephoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.website, contactInformation.website);
    }

    @Override
    public int hashCode() {
        String str = this.telephoneNumber;
        int i = 0;
        // This gives 31 * hash(telephoneNumber) + hash(website), with null counted as 0. With both
        // fields null the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.website;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @j0.d.a.f
    public String toString() {
        return a0.a.a.a.a.z("ContactInformation(telephoneNumber=").append((Object) this.telephoneNumber).append(", website=")
                .append((Object) this.website).append(')').toString();
    }
}
