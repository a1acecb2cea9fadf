/*
 * Immutable value holding a session token and an app id, compared field by field. equals treats
 * two nulls as equal and otherwise uses String.equals. hashCode folds the two string hashes with
 * the constant 1000003, counting null as 0, so equal objects hash alike. toString builds a
 * labelled form that names both fields.
 */
package com.google.android.gms.internal.ads;

public final class l11 {
    public final String a;
    public final String b;

    public l11(String sessionToken, String appId) {
        this.a = sessionToken;
        this.b = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof l11) {
            l11 other = (l11) obj;
            String token = this.a;
            if (token == null ? other.a == null : token.equals(other.a)) {
                String id = this.b;
                if (id == null ? other.b == null : id.equals(other.b)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String token = this.a;
        int hashCode = token == null ? 0 : token.hashCode();
        String id = this.b;
        return ((hashCode ^ 1000003) * 1000003) ^ (id != null ? id.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OverlayDisplayDismissRequest{sessionToken=");
        sb.append(this.a);
        sb.append(", appId=");
        return text.TextUtil.finish(sb, this.b, "}");
    }
}
