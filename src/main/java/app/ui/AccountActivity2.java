package app.ui;

public class AccountActivity2 extends BaseActivity {
}
