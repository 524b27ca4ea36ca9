package app.ui;

public class LoginActivity2 extends BaseActivity {
}
