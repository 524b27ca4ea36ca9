package app.ui;

import android.content.Context;

/** The signed-in member the tests start with: pat@example.com, card 6001000012345670, kept as the app's sign-in keeps it. */
public final class Member {
    private Member() {
    }

    public static void signIn(Context context) {
        CardRepository repository = new CardRepository(context);
        repository.insertIdentity("pat@example.com", "6001000012345670", true, "tok-pat-0001", null, null);
        repository.dbHelper.getWritableDatabase().execSQL("INSERT INTO default_identity (username, card_num) VALUES (?, ?)",
                new Object[]{"pat@example.com", "6001000012345670"});
        repository.dbHelper.close();
    }
}
