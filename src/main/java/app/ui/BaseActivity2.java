package app.ui;

/**
 * BaseActivity under the name that some screens extend and reference.
 */
public abstract class BaseActivity2 extends BaseActivity {
}
