package app.ui;

public class MultiSsoLoginActivity extends BaseActivity {
}
