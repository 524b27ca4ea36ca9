// Stand-in for the bundled social-network SDK's share outcome under the short name the referral
// screen uses (PickerLayoutManager.read): the id of the post made (read), if any.
package app.ui;

public final class PickerLayoutManager {
    private PickerLayoutManager() {
    }

    public static final class read {
        public final String read;

        public read(String postId) {
            this.read = postId;
        }
    }
}
