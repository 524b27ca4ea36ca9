package app.ui;

import java.lang.reflect.Field;

/** Stand-in for the bundled JSON library's field naming policies, handing on to Gson's. */
public enum NamingPolicy implements FieldNamer {
    IDENTITY(com.google.gson.FieldNamingPolicy.IDENTITY),
    UPPER_CAMEL_CASE(com.google.gson.FieldNamingPolicy.UPPER_CAMEL_CASE),
    LOWER_CASE_WITH_UNDERSCORES(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES),
    LOWER_CASE_WITH_DASHES(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_DASHES);

    private final com.google.gson.FieldNamingPolicy policy;

    NamingPolicy(com.google.gson.FieldNamingPolicy policy) {
        this.policy = policy;
    }

    @Override
    public String translateName(Field field) {
        return policy.translateName(field);
    }
}
