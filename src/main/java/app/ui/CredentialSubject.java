/*
 * JSON-mapped credential subject with three fields bound to JSON names.
 */
package app.ui;

public final class CredentialSubject {
    @JsonField(name = "ageOver21")
    public boolean ageOver21;
    public java.lang.String ageOver21Text;
    @JsonField(name = "expires")
    public java.lang.String expires;
    @JsonField(name = "id")
    public java.lang.String id;

    @Override
    public final java.lang.String toString() {
        // ageOver21Text has no JSON binding and is left out here; every value is quoted, even the
        // boolean, as in CredentialSubject{expires = 'x',id = 'y',ageOver21 = 'true'}.
        StringBuilder sb = new StringBuilder();
        sb.append("CredentialSubject{expires = '");
        sb.append(this.expires);
        sb.append('\'');
        sb.append(",id = '");
        sb.append(this.id);
        sb.append('\'');
        sb.append(",ageOver21 = '");
        sb.append(this.ageOver21);
        sb.append('\'');
        sb.append("}");
        return sb.toString();
    }
}
