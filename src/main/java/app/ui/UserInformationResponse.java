/*
 * Holds a credential-style user information response made of issuer, issuance date, id, type and
 * context lists, a proof and the credential subject. Only credentialSubject is public; toString
 * prints all seven fields.
 */
package app.ui;

import java.util.List;

public final class UserInformationResponse {
    @Method(read = "issuanceDate")
    private String issuanceDate;
    @Method(read = "credentialSubject")
    public CredentialSubject credentialSubject;
    @Method(read = "id")
    private String id;
    @Method(read = "proof")
    private CredentialModels.ProofRecord proof;
    @Method(read = "type")
    private List<String> type;
    @Method(read = "@context")
    private List<String> context;
    @Method(read = "issuer")
    private String issuer;

    @Override
    public final String toString() {
        return "GPMUserInformatioResponse{" +
                "issuanceDate = '" + issuanceDate + '\'' +
                ",credentialSubject = '" + credentialSubject + '\'' +
                ",id = '" + id + '\'' +
                ",proof = '" + proof + '\'' +
                ",type = '" + type + '\'' +
                ",@context = '" + context + '\'' +
                ",issuer = '" + issuer + '\'' +
                "}";
    }
}
