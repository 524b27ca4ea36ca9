/*
 * Handles a tap on a message row, ignoring taps that come within 300 ms of the previous one by
 * checking the fragment's lastClickTime. In selection mode, tapping the selected row clears the
 * selection, and tapping any other row moves the selection there and marks that message read.
 * Outside selection mode the message type picks the action: survey messages start a SurveyTask,
 * untyped messages with links open each link in a WebViewActivity, and other messages go to
 * handleTag. The row is then repainted as read, the message's isRead flag is set, and the read
 * state is reported through two PaymentGateway calls. Any throwable is rethrown unchecked.
 */
package app.ui;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

final class MessageListFragment$4 implements View.OnClickListener
{
    private MessageListFragment fragment;
    private int position;
    private SurveyMessage item;
    private MessageListFragment.ItemHolder holder;
    
    MessageListFragment$4(final MessageListFragment fragment, final int position, final SurveyMessage item, final MessageListFragment.ItemHolder holder) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
        try {
            final long currentTimeMillis = java.lang.System.currentTimeMillis();
            // Example: with lastClickTime at 10,000 ms, a tap at 10,250 ms (gap 250) returns early
            // and leaves lastClickTime unchanged, while a tap at 10,300 ms goes on and becomes the
            // new reference time.
            if (currentTimeMillis - this.fragment.lastClickTime < 300L) {
                return;
            }
            this.fragment.lastClickTime = currentTimeMillis;
            // The row view must carry a tag; if it has none, toString throws, and the outer catch
            // rethrows that error.
            final java.lang.String tag = view.getTag().toString();
            final java.lang.String type = ((SurveyMessage)this.fragment.messages.get(this.position)).type;
            if (MessageListFragment.isSelectionMode(this.fragment)) {
                // Tapping the row that is already selected leaves selection mode and restores the
                // row's read or unread colors and icon from item.isRead; this path does no read
                // marking and no tag handling.
                if (MessageListFragment.getSelectedPosition(this.fragment) == this.position) {
                    CardActivity.banner.setVisibility(View.GONE);
                    this.fragment.selectionMode = false;
                    this.item.selected = false;
                    if (this.item.isRead) {
                        this.holder.container.setBackgroundResource(R.color.high_contrast_color);
                        this.holder.titleView.setTextColor(this.fragment.context.getResources().getColor(R.color.secondary_color));
                        this.holder.subtitleView.setTextColor(this.fragment.context.getResources().getColor(R.color.secondary_color));
                        this.holder.iconView.setImageResource(R.drawable.read);
                    }
                    else {
                        this.holder.container.setBackgroundResource(R.color.low_contrast_color);
                        this.holder.titleView.setTextColor(this.fragment.context.getResources().getColor(R.color.high_contrast_color));
                        this.holder.subtitleView.setTextColor(this.fragment.context.getResources().getColor(R.color.high_contrast_color));
                        this.holder.iconView.setImageResource(R.drawable.unread_highcontrast);
                    }
                    return;
                }
                // Tapping another row in selection mode moves the selection: the old row is
                // deselected before selectedPosition is overwritten, then this row is highlighted,
                // marked read, and its tag is handled with false.
                final MessageListFragment fragment = this.fragment;
                MessageListFragment.deselectItem(fragment, MessageListFragment.getSelectedPosition(fragment));
                ((SurveyMessage)this.fragment.messages.get(MessageListFragment.getSelectedPosition(this.fragment))).selected = false;
                fragment.selectedPosition = this.position;
                this.item.selected = true;
                this.holder.container.setBackgroundResource(R.color.primary_color);
                this.holder.titleView.setTextColor(this.fragment.context.getResources().getColor(R.color.high_contrast_color));
                this.holder.subtitleView.setTextColor(this.fragment.context.getResources().getColor(R.color.high_contrast_color));
                CardActivity.banner.setVisibility(View.VISIBLE);
                MessageListFragment.getRepository(this.fragment).markRead(((SurveyMessage)this.fragment.messages.get(this.position)).id.longValue());
                MessageListFragment.handleTag(this.fragment, tag, false);
                return;
            }
            // Survey messages log the survey action and run a SurveyTask with this message's
            // surveyCode; this branch does not call handleTag.
            if (type.equals("SURVEY_CODE")) {
                this.fragment.logAction(this.fragment.context.getResources().getString(R.string.message_list_item_action), this.fragment.context.getResources().getString(R.string.message_survey_label));
                this.fragment.new SurveyTask(((SurveyMessage)this.fragment.messages.get(this.position)).surveyCode, (SurveyMessage)this.fragment.messages.get(this.position), false, (byte)0).execute(new Void[0]);
            }
            else if (TextUtils.isEmpty(type)) {
                // Untyped messages with hasLinks set open one WebViewActivity for each link
                // extracted from the body, logging a URL action for each, and then pass false to
                // handleTag; without links, handleTag gets true.
                if (((SurveyMessage)this.fragment.messages.get(this.position)).hasLinks) {
                    try {
                        final List extractLinks = MessageListFragment.extractLinks(this.item.body);
                        if (extractLinks.size() > 0) {
                            for (int i = 0; i < extractLinks.size(); ++i) {
                                extractLinks.get(i);
                                final Intent intent = new Intent(MessageListFragment.getContext(this.fragment), WebViewActivity.class);
                                intent.putExtra("url", (java.lang.String)extractLinks.get(i));
                                intent.putExtra("title", MessageListFragment.getContext(this.fragment).getResources().getString(R.string.message_link_browser_title));
                                MessageListFragment.getContext(this.fragment).startActivity(intent);
                                this.fragment.logAction(this.fragment.context.getResources().getString(R.string.message_list_item_action), this.fragment.context.getResources().getString(R.string.message_url_label));
                            }
                        }
                    }
                    catch (Exception ex) {}
                    // Any failure while extracting or opening links is dropped by the empty catch
                    // above, so handleTag still runs.
                    MessageListFragment.handleTag(this.fragment, tag, false);
                }
                else {
                    MessageListFragment.handleTag(this.fragment, tag, true);
                }
            }
            else {
                // Any other non-empty type goes straight to handleTag with true.
                MessageListFragment.handleTag(this.fragment, tag, true);
            }
            // Every path outside selection mode reaches this point: the row is repainted with the
            // read colors and icon, and the in-memory message is flagged read.
            this.holder.container.setBackgroundResource(R.color.high_contrast_color);
            this.holder.titleView.setTextColor(this.fragment.context.getResources().getColor(R.color.secondary_color));
            this.holder.subtitleView.setTextColor(this.fragment.context.getResources().getColor(R.color.secondary_color));
            this.holder.iconView.setImageResource(R.drawable.read);
            ((SurveyMessage)this.fragment.messages.get(this.position)).isRead = true;
            // The message id as a decimal string is the value passed to both gateway calls below.
            final java.lang.String value = java.lang.String.valueOf(((SurveyMessage)this.fragment.messages.get(this.position)).id.longValue());
            // Report the read state through an instance looked up by reflection
            ((PaymentGateway)((java.lang.Class)ReflectionLoader.loadClass((char)(21901 - TextUtils.getOffsetAfter("", 0)), 46 - ImageFormat.getBitsPerPixel(0), 5 + (android.os.Process.myPid() >> 22)))
                    .getField("setHideOnContentScrollEnabled").get(null)).markMessageRead(this.fragment.context, value);
            // The second call repeats the lookup, with arguments computed from c, the sign of the
            // global action key timeout and a mirrored character, and then calls reportRead with
            // the context, the id and 1.
            final char c = (char)(21901 - (KeyEvent.getMaxKeyCode() >> 16));
            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((PaymentGateway)((java.lang.Class)ReflectionLoader.loadClass(c, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46, 53 - android.text.AndroidCharacter.getMirror('0')))
                    .getField("setHideOnContentScrollEnabled").get(null)).reportRead(this.fragment.context, value, 1);
        }
        catch (Throwable thrown) {
            // Checked reflection exceptions, and anything else thrown above, leave onClick as they
            // are through rethrow rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, so checked reflection exceptions pass through
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // declared RuntimeException is never returned and only lets the caller write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
