/*
 * Shows the user's messages in a list, lets the user tick messages and delete them, and offers
 * bottom-bar buttons that open other screens. onCreate first runs several SettingsStore checks
 * that throw SettingsException on a mismatch, then builds the UI, wires the listeners and starts a
 * LoadMessagesTask. LoadMessagesTask fetches messages through the session object on a background
 * thread and fills the adapter on the UI thread. DeleteMessagesTask deletes the selected ids one
 * at a time and, on success, starts a fresh load. Both tasks use the activity's loadTask field,
 * which onCreate checks before starting a load; the session lives in a static field of a class
 * resolved at runtime, is read and written by reflection, is saved in the instance state and is
 * replaced by results from other activities.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagesActivity extends Activity {
    /**
     * Holds the loaded messages and a per-row selected list; the delete handler reads both by
     * position, so they must line up index for index.
     */
    MessageAdapter adapter;
    /**
     * Names whichever task is running, either a load or a delete; onCreate starts a load only
     * while it is null, and the tasks clear it when they fail, are cancelled or finish loading.
     */
    AsyncTask<?, ?, ?> loadTask;
    private Button deleteButton;
    /**
     * Set once in onCreate from the "read" utility call; together with isDesign1Enabled it decides
     * whether tasks use the shared progressDialog or build their own.
     */
    boolean connected;
    private String username;
    /**
     * Shared dialog built once in onCreate; tasks show and dismiss it only when isDesign1Enabled
     * and connected are both true.
     */
    Dialog progressDialog;
    boolean isDesign1Enabled;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The whole body sits in a try so that checked throwables, including those rethrown from
        // reflective calls, leave onCreate unchanged through sneakyThrow.
        try {
        // Each check derives the application context from the base context and is skipped when
        // either one is null.
        Context applicationContext = getBaseContext();
        if (applicationContext != null)
            applicationContext = applicationContext.getApplicationContext();
        if (applicationContext != null) {
            // The count is keyed by this activity's hash code; when actual and expected differ,
            // creation stops with SettingsException before super.onCreate has run.
            final CountResult countResult = SettingsStore.readCount(applicationContext, hashCode());
            if (countResult.getActual() != countResult.getExpected()) {
                new ValidationFailure(countResult.getActual(), countResult.getExpected(), 128);
                throw new SettingsException("-2132695264");
            }
        }
        Context applicationContext2 = getBaseContext();
        if (applicationContext2 != null)
            applicationContext2 = applicationContext2.getApplicationContext();
        if (applicationContext2 != null) {
            // Same check at index 0 instead of the hash code.
            final CountResult countResult = SettingsStore.readCountAt(applicationContext2, 0);
            if (countResult.getActual() != countResult.getExpected()) {
                new ValidationFailure(countResult.getActual(), countResult.getExpected(), 4);
                throw new SettingsException("-2132695264");
            }
        }
        Context applicationContext3 = getBaseContext();
        if (applicationContext3 != null)
            applicationContext3 = applicationContext3.getApplicationContext();
        if (applicationContext3 != null) {
            // The list check is given the number of files in the app's private storage; on a
            // mismatch both lists are joined into bracketed text before the throw, for example
            // ["x","y"] becomes "(x, y)" and a null list becomes "()".
            final ListResult listResult = SettingsStore.readList(applicationContext3, applicationContext3.fileList().length);
            if (listResult.getExpected() != listResult.getActual()) {
                final List<String> list = new ArrayList<String>();
                String string2 = "";
                if (listResult.getFirstList() != null) {
                    final Iterator<String> iterator = listResult.getFirstList().iterator();
                    while (iterator.hasNext()) {
                        string2 = new StringBuilder().append(string2).append(iterator.next()).toString();
                        if (iterator.hasNext()) {
                            string2 = new StringBuilder().append(string2).append(", ").toString();
                        }
                    }
                }
                list.add(new StringBuilder().append("(").append(string2).append(")").toString());
                final String string3 = "";
                String string4 = string3;
                if (listResult.getSecondList() != null) {
                    final Iterator<String> iterator2 = listResult.getSecondList().iterator();
                    while (iterator2.hasNext()) {
                        string4 = new StringBuilder().append(string4).append(iterator2.next()).toString();
                        if (iterator2.hasNext()) {
                            string4 = new StringBuilder().append(string4).append(", ").toString();
                        }
                    }
                }
                list.add(new StringBuilder().append("(").append(string4).append(")").toString());
                throw new SettingsException("-2132695264");
            }
        }
        // Reached only after all three checks have passed.
        super.onCreate(savedInstanceState);

        // Restores the session saved by onSaveInstanceState, so a recreated activity keeps it;
        // nothing is set when the key is absent.
        if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.STATE_KEY)) {
            setSessionField((PaymentGateway) savedInstanceState.getSerializable(PackageConstants.STATE_KEY));
        }
        
        // Retrieve extra from Intent
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; without them getExtras returns null and this
        // line throws. The username is sent with every fetch and delete call.
        this.username = extras.getString("username");

        // Built before the load task, which is executed with this adapter.
        adapter = new MessageAdapter(this);
        Context applicationContext4 = getBaseContext();
        if (applicationContext4 != null)
            applicationContext4 = applicationContext4.getApplicationContext();
        final int offset;
        if (applicationContext4 != null) {
            // The range check passes only when start and end are equal; otherwise
            // SettingsException stops creation.
            final TextRange2 textRange = SettingsStore.readRange(new ContextHolder(applicationContext4), 0);
            offset = textRange.getStart();
            if (textRange.getEnd() != offset) {
                final List<String> list2 = new ArrayList<String>();
                list2.add(textRange.getError());
                throw new SettingsException("1127244724");
            }
        }
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.messages);
        // Kept in a field so LoadMessagesTask can show it when messages exist and hide it when
        // none do.
        deleteButton = (Button) findViewById(R.id.messages_delete_selected_btn);

        // get back button
        Button backButton = (Button) findViewById(R.id.messages_back_btn);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                finish();
            }
        });

        Button btnMyAccount = (Button) findViewById(R.id.accountbtn);
        btnMyAccount.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{	
        		// FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing AccountActivity forward
        		// instead of stacking a new one; the other bottom-bar buttons use the same flag.
        		MessagesActivity.this.startActivity(new Intent(MessagesActivity.this, AccountActivity.class)
        				.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        	}
        });
        
        Button btnLocation = (Button) findViewById(R.id.locationbtn);
        btnLocation.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{	
        		MessagesActivity.this.startActivity(new Intent(MessagesActivity.this, LocationListActivity.class)
        				.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        	}
        });
        
        Button hBtn = (Button) findViewById(R.id.homebtn);

        hBtn.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                MessagesActivity.this.startActivity(new Intent(MessagesActivity.this, HomeActivity2.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });

        // This flag and the ones below pick one extra bottom-bar button: third-party SSO first,
        // else rewards, else the OLO SSO button when OLO configuration is on, else the embedded
        // browser button when its flag is set.
        Boolean isMultiThirdPartySsoEnabled = Boolean.valueOf(this.getResources().getBoolean(
                R.bool.is_third_party_sso_enabled));

        if (isMultiThirdPartySsoEnabled)
        {
        	Button multiSsoBtn = (Button) findViewById(R.id.btnThirdPartySso);
        	multiSsoBtn.setVisibility(View.VISIBLE);

        	multiSsoBtn.setOnClickListener(new View.OnClickListener()
        	{
        		public void onClick(View v)
        		{
        			try
        			{
        				String strSsoPosition = MessagesActivity.this.getResources().getString(
        						R.string.bottom_bar_third_party_sso_index_position);

        				// The configured position text is turned into an index into PluginRegistry
        				// items; -1 or an index past the end leaves info null and the click does
        				// nothing.
        				int iPosition = (Integer) invokeUtility("MediaBrowserCompat$ItemReceiver",
        						new Class<?>[]{String.class}, strSsoPosition);

        				PluginInfo info = null;
        				PluginRegistry cache = PluginRegistry.getInstance();
        				if (iPosition != -1 && iPosition < cache.items.size())
        					info = cache.items.get(iPosition);
        				if (info == null)
        					return;

        				boolean isThirdPartySsoEnabled = MessagesActivity.this.getResources().getBoolean(
        						R.bool.is_third_party_sso_enabled);

        				// Asks the utility whether the user is logged in for this plugin's name
        				// and url; OloActivity opens only when that is true and the plugin id is
        				// not empty.
        				boolean loggedIn = (Boolean) invokeUtility("read",
        						new Class<?>[]{Activity.class, boolean.class, boolean.class, String.class, String.class},
        						MessagesActivity.this, true, isThirdPartySsoEnabled, info.name, info.url);

        				if (loggedIn && !TextUtils.isEmpty(info.id))
        				{
        					Intent intent = new Intent(MessagesActivity.this, OloActivity.class);
        					// NO_HISTORY keeps OloActivity off the back stack once the user leaves
        					// it; the chosen position travels as an extra.
        					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
        							| Intent.FLAG_ACTIVITY_NEW_TASK
        							| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        					intent.putExtra("MultiThiredParySsoApiPositionArg", iPosition);
        					MessagesActivity.this.startActivity(intent);
        				}
        			}
        			catch (Throwable t)
        			{
        				// onClick cannot declare checked exceptions, so anything from the
        				// reflective calls is rethrown undeclared.
        				throw sneakyThrow(t);
        			}
        		}
        	});
        }
        else
        {
        	Button btnRewardYourself = (Button) findViewById(R.id.tgRewardYourself);
        	Boolean isRewardYourselfBtnEnabled = getResources().getBoolean(
        			R.bool.is_bottombar_rewards_button_enabled);

        	if (isRewardYourselfBtnEnabled)
        	{
        		btnRewardYourself.setVisibility(View.VISIBLE);
        		btnRewardYourself.setOnClickListener(new View.OnClickListener()
        		{
        			public void onClick(View v)
        			{
        				MessagesActivity.this.startActivity(new Intent(MessagesActivity.this, RewardsActivity.class)
        						.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        			}
        		});
        	}
        	else
        	{
        		Button btnEmbeddedBrowser = (Button) findViewById(R.id.embeddedbrowserbtn);
        		Boolean isEmbeddedBrowserEnabled = getResources().getBoolean(
        				R.bool.embedded_browser_enabled);
        		Boolean isOloConfigurationEnabled = getResources().getBoolean(
        				R.bool.is_olo_configuration_enabled);
        		Button btnOloSSO = (Button) findViewById(R.id.olossobtn);

        		// With OLO configuration off, the embedded browser button appears only if its own
        		// flag is set; otherwise no extra button is shown.
        		if (!isOloConfigurationEnabled)
        		{
        			if (isEmbeddedBrowserEnabled)
        			{
        				btnEmbeddedBrowser.setVisibility(View.VISIBLE);
        				btnEmbeddedBrowser.setOnClickListener(new View.OnClickListener()
        				{
        					public void onClick(View v)
        					{
        						// With multi-SSO configured, the click goes straight to
        						// MultiSsoLoginActivity; otherwise LoginActivity opens only when
        						// loginChecker.canProceed() allows it.
        						LoginChecker loginChecker = new LoginChecker(
        								MessagesActivity.this);

        						boolean isMultiSsoEnabled = MessagesActivity.this.getResources()
        								.getBoolean(R.bool.is_multisso_configured);

        						if (isMultiSsoEnabled)
        						{
        							MessagesActivity.this.startActivity(new Intent(
        									MessagesActivity.this,
        									MultiSsoLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        						}
        						else
        						{
        							if (loginChecker.canProceed())
        							{
        								MessagesActivity.this.startActivity(new Intent(
        										MessagesActivity.this, LoginActivity.class).addFlags(
        												Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        							}
        						}
        					}
        				});
        			}
        		}
        		else
        		{
        			btnOloSSO.setVisibility(View.VISIBLE);
        			btnOloSSO.setOnClickListener(new View.OnClickListener()
        			{
        				public void onClick(View v)
        				{
        					try
        					{
        						Boolean isOloConfigurationEnabled = getResources().getBoolean(
        								R.bool.is_olo_configuration_enabled);

        						String oloConfigurationEnabledUrl = getResources().getString(
        								R.string.olo_loggedin_url);

        						String oloConfigurationDisabledUrl = getResources().getString(
        								R.string.olo_non_loggedin_url);

        						// The utility receives both the logged-in and not-logged-in URLs
        						// and returns whether the user is logged in; OloActivity opens
        						// only when the answer is true.
        						Boolean pLoggedIn = (Boolean) invokeUtility("read",
        								new Class<?>[]{Activity.class, boolean.class, boolean.class, String.class, String.class},
        								MessagesActivity.this, true, isOloConfigurationEnabled,
        								oloConfigurationEnabledUrl, oloConfigurationDisabledUrl);

        						if (pLoggedIn)
        						{
        							MessagesActivity.this.startActivity(new Intent(
        									MessagesActivity.this, OloActivity.class)
        							.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        						}
        					}
        					catch (Throwable t)
        					{
        						throw sneakyThrow(t);
        					}
        				}
        			});
        		}
        	}
        }

        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            	try {
                    // Collects the ids of rows whose selected flag is true, by position; for
                    // example flags [false, true, true] over items with ids 7, 8 and 9 give [8,
                    // 9].
                    final List<Boolean> list = adapter.selected;
                    final ArrayList<Long> list2 = new ArrayList<Long>();
                    try {
                    	for (int i = 0; i < list.size(); ++i) {
                            if ((boolean) list.get(i)) {
                                list2.add(((SurveyMessage) MessagesActivity.this.adapter.getItem(i)).id.longValue());
                            }
                        }
                    }
                    catch (Exception ex) {
                        ex.getMessage();
                        invokeUtility("IconCompatParcelizer",
                                new Class<?>[]{Activity.class, String.class, boolean.class},
                                MessagesActivity.this, "An unknown error occurred while deleting messages. Please try again.", true);
                        return;
                    }
                    // The delete task takes over loadTask; an empty id list still runs, deletes
                    // nothing, returns true and so triggers a reload.
                    loadTask = new DeleteMessagesTask().execute(list2);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });

        // The bottom bar becomes visible only when this resource flag is set.
        final boolean enabled = this.getResources().getBoolean(R.bool.is_bottombar_button_enabled);
        if (enabled) {
            LinearLayout view = (LinearLayout) findViewById(R.id.bottombar);
            view.setVisibility(View.VISIBLE);
        }
           
        // Set before the load starts, because onPreExecute reads it to choose a dialog.
        connected = (Boolean) invokeUtility("read", new Class<?>[]{Activity.class}, this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        progressDialog = (Dialog) invokeUtility("MediaSessionCompat$QueueItem", new Class<?>[]{Context.class}, this);

        // Starts the first load only when no task is recorded yet.
        if (loadTask == null) {
            loadTask = new LoadMessagesTask().execute(adapter);
        }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
        
    /**
     * Fetches messages off the UI thread and returns a List of SurveyMessage, or the caught
     * ValidationException or JSONException, which onPostExecute then handles by type.
     */
    final class LoadMessagesTask extends AsyncTask<MessageAdapter, Void, Object> {
        private MessagesActivity activity;
    	private MessageAdapter adapter;
    	/**
    	 * Used only when the shared activity dialog is not in use, and cleared once dismissed.
    	 */
    	private ProgressDialog progressDialog;
    	
        LoadMessagesTask() {
            this.activity = MessagesActivity.this;
        }

        @Override
        protected final void onPreExecute()
        {
			try {
				super.onPreExecute();
				
				// Without a network, not_connected is shown and the task is cancelled, so
				// doInBackground sees isCancelled and onCancelled runs instead of onPostExecute.
				boolean networkAvailable = (Boolean) invokeUtility("MediaBrowserCompat$ItemReceiver",
						new Class<?>[]{Context.class}, activity);
				if (!networkAvailable) {
					String notConnected = activity.getResources().getString(R.string.not_connected);
					invokeUtility("IconCompatParcelizer",
							new Class<?>[]{Activity.class, String.class, boolean.class},
							activity, notConnected, true);
					cancel(true);
					return;
				}
				
				// No dialog is shown for an activity that is already finishing.
				if (!activity.isFinishing()) {
					if (activity.isDesign1Enabled && activity.connected) {
						activity.progressDialog.show();
					}
					else {
						// The utility builds a ProgressDialog from the title and message string
						// ids and this task; setCancelable(false) keeps the Back key from
						// dismissing it mid-load.
						progressDialog = (ProgressDialog) invokeUtility("read",
								new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
								activity,
								R.string.loading_title_label,
								R.string.loading_title_label,
								this);
						progressDialog.show();
						progressDialog.setCancelable(false);
					}    		
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected final void onCancelled() {
			
			super.onCancelled();
			// Dismisses whichever dialog onPreExecute chose, then clears loadTask.
			if (activity.isDesign1Enabled && activity.connected) {
				activity.progressDialog.dismiss();
			}
			else if (progressDialog != null) {
			    progressDialog.dismiss();
			    progressDialog = null;
			}		
			activity.loadTask = null;		
		}

		@Override
		protected final Object doInBackground(MessageAdapter... args) {
			try {
	        	adapter = args[0];
	        	List<SurveyMessage> messages = new ArrayList<SurveyMessage>();
				
				try {
					if (!isCancelled()) {
						// The session is read from the static field each time; a cancelled task or
						// a null response gives an empty list.
						JSONObject response = ((PaymentGateway) getSessionField()).fetchMessages(activity, username);
						if (response != null) {
							final JSONArray messageList = response.getJSONArray("messages");
							for (int i = 0; i < messageList.length(); ++i) {
								JSONObject messageJson = messageList.getJSONObject(i);
								// Messages are parsed in array order; a JSONException from any
								// element discards the list built so far and returns the
								// exception.
								messages.add(SurveyMessageParser.parse(messageJson));
							}
						}
					}			
				}
				catch (ValidationException ve) { return ve; }
				catch (JSONException e) { return e; }	
				
				// The adapter is updated later in onPostExecute, on the UI thread, together
				// with notifyDataSetChanged.
				   	
	        	return messages;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
        }	
		
        @Override
        protected final void onPostExecute(final Object result) {
            try {
	            super.onPostExecute(result);
	            
	            // Dismissal follows the same choice as onPreExecute, and nothing is dismissed once
	            // the activity is finishing.
	            if (activity.isDesign1Enabled && activity.connected && !activity.isFinishing()) {
					activity.progressDialog.dismiss();
				}
				else if (!activity.isFinishing()) {
				    if (progressDialog != null) {
				        progressDialog.dismiss();
				        progressDialog = null;
				    }
				}   			
	        		
	            // Error results show their message, clear loadTask and leave the current list
	            // unchanged.
	            if (result instanceof ValidationException) {
					final ValidationException ve = (ValidationException)result;
					String message = ve.getMessage();
					invokeUtility("IconCompatParcelizer",
							new Class<?>[]{Activity.class, String.class, boolean.class},
							activity, message, true);
					activity.loadTask = null;
					return;
	        	}
	        	else if (result instanceof JSONException) {
	        		invokeUtility("IconCompatParcelizer",
	        				new Class<?>[]{Activity.class, String.class, boolean.class},
	        				activity, ((JSONException)result).getMessage(), true);
	        		activity.loadTask = null;
	        		return;
	        	}
	
				if (result instanceof List<?>) {
					// The adapter's data is replaced here on the UI thread, before
					// notifyDataSetChanged below.
					adapter.setMessages((List<SurveyMessage>) result);
				}

				ListView list = (ListView) activity.findViewById(R.id.messages_list);
	
				// A non-empty list is shown together with the delete button; an empty list or any
				// other result gets a one-line placeholder adapter and the delete button is
				// hidden.
				if (result instanceof List<?> && ((List<?>) result).size() > 0) {
					list.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					activity.deleteButton.setVisibility(View.VISIBLE);
				}
				else {
					// We don't have any messages. Display appropriate message
					// in list
					
					MessageListAdapter noMessagesAdapter = new MessageListAdapter(activity);
					
					ArrayList<String> noMessages = new ArrayList<String>();
					noMessages.add(activity.getString(R.string.no_messages_to_display));
					
					activity.deleteButton.setVisibility(View.GONE);
					
					if (noMessages.size() != 0) {
						noMessagesAdapter.items = noMessages;
					}
					
					list.setAdapter(noMessagesAdapter);
					noMessagesAdapter.notifyDataSetChanged();
				}
				activity.loadTask = null;
            } catch (Throwable t) {
            	throw sneakyThrow(t);
            }
		}
    }
    
    /**
     * Deletes the given ids one at a time. The result is true when all succeed, the first
     * JSONObject response whose "result" is not "success", a ValidationException for a null
     * response or any exception, or false when cancelled.
     */
    final class DeleteMessagesTask extends AsyncTask<ArrayList<Long>, Void, Object>
    {
    	private MessagesActivity activity;
    	private ArrayList<Long> ids;
    	private ProgressDialog progressDialog;
    	
        DeleteMessagesTask() {
            this.activity = MessagesActivity.this;
        }

        @Override
        protected final void onPreExecute() {
			try {
				super.onPreExecute();
				
				boolean networkAvailable = (Boolean) invokeUtility("MediaBrowserCompat$ItemReceiver",
						new Class<?>[]{Context.class}, activity);
				if (!networkAvailable) {
					String notConnected = activity.getResources().getString(R.string.not_connected);
					invokeUtility("IconCompatParcelizer",
							new Class<?>[]{Activity.class, String.class, boolean.class},
							activity, notConnected, true);
					cancel(true);
					return;
				}
				
				if (activity.isDesign1Enabled && activity.connected) {
					activity.progressDialog.show();
				}
				else {
					progressDialog = (ProgressDialog) invokeUtility("read",
							new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
							activity,
							R.string.loading_title_label,
							R.string.loading_title_label,
							this);
					progressDialog.show();
					progressDialog.setCancelable(false);				
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected final void onCancelled() {
			
			super.onCancelled();
			
			if (activity.isDesign1Enabled && activity.connected) {
				activity.progressDialog.dismiss();
			}
			else if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}			
			activity.loadTask = null;		
		}

		@Override
		protected final Object doInBackground(ArrayList<Long>... args) {
        	ids = args[0];
        	JSONObject response = null;
        	
			try {
				if (!isCancelled()) {
					// Stops at the first failure: for ids [4, 5, 6] where 5 fails, calls have
					// already been made for 4 and 5, and 6 is never attempted.
					for (Long id : ids) {
						response = ((PaymentGateway) getSessionField()).deleteMessage(activity, username, id);
						if (response != null) {
							if (!response.getString("result").equals("success")) {
								return response;
							}
						}
						else {
							// Caught just below and returned as the result.
							throw new ValidationException("Null response returned", null);
						}
					}
				}
				else {
					return false;
				}			
			}
			catch (ValidationException ve) { return ve; }
			catch (JSONException e) {
        		// A missing "result" key or any other failure becomes a ValidationException
        		// carrying the last response as text, or null when no response has arrived yet.
        		return new ValidationException(e.getMessage(), response != null ? response.toString() : null);
        	}
			catch (Exception e) {
			    return new ValidationException(e.getMessage(), response != null ? response.toString() : null);
			}		
			
        	return true;
        }
		
		@Override
        protected final void onPostExecute(Object result) {
            try {
	            super.onPostExecute(result);
	            
	            // Dismissal mirrors the choice made in onPreExecute.
	            if (activity.isDesign1Enabled && activity.connected && !activity.isFinishing()) {
					activity.progressDialog.dismiss();
				}
				else if (!activity.isFinishing()) {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;			    	
					}
				}        		        		
	        		
	        	if (result == null) {
	        		invokeUtility("IconCompatParcelizer",
	        				new Class<?>[]{Activity.class, String.class, boolean.class},
	        				activity, "An unknown error occurred while deleting messages. Please try again.", true);
	        		activity.loadTask = null;
	        	}
	        	else if (result instanceof Boolean && (Boolean)result) {
	        		// After a full success, a new load replaces loadTask so the list shows what
	        		// remains on the server.
	        		loadTask = new LoadMessagesTask().execute(adapter);
	        	}
	        	else if (result instanceof ValidationException) {
					final ValidationException ve = (ValidationException)result;
	        		invokeUtility("IconCompatParcelizer",
	        				new Class<?>[]{Activity.class, String.class, boolean.class},
	        				activity, ve.getMessage(), true);
	        		activity.loadTask = null;
	        	}
	        	else if (result instanceof JSONObject) {
	        		// A failed server result shows a generic message rather than the server's
	        		// text.
	        		invokeUtility("IconCompatParcelizer",
	        				new Class<?>[]{Activity.class, String.class, boolean.class},
	        				activity, "An unknown error occurred while deleting messages. Please try again.", true);
	        		activity.loadTask = null;        		
	        	}
            } catch (Throwable t) {
            	throw sneakyThrow(t);
            }
		}
	}
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	try {
	    	Context applicationContext = getBaseContext();
	        if (applicationContext != null)
	            applicationContext = applicationContext.getApplicationContext();
	        if (applicationContext != null) {
	            // Same kind of count check as in onCreate, run with a fixed key before the result
	            // is handled.
	            final CountResult countResult = SettingsStore.readCountChecked(applicationContext, -1037155143);
	            if (countResult.getActual() != countResult.getExpected()) {
	                new ValidationFailure(countResult.getActual(), countResult.getExpected(), 512);
	                throw new SettingsException("-1037155143");
	            }
	        }
	    	
	    	super.onActivityResult(requestCode, resultCode, data);
	    	
	    	// Only RESULT_OK replaces the session, which must then arrive in the result's extras
	    	// under STATE_KEY.
	    	if (resultCode == RESULT_OK) {        	
		        setSessionField((PaymentGateway) data.getExtras().getSerializable(
		                PackageConstants.STATE_KEY));
		    }   
    	} catch (Throwable t) {
    		throw sneakyThrow(t);
    	}
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	try {
	    	super.onSaveInstanceState(outState);
	    	
	        // Saved so that onCreate can restore it; the stored session must be Serializable for
	        // this cast.
	        outState.putSerializable(PackageConstants.STATE_KEY, (Serializable) getSessionField());
    	} catch (Throwable t) {
    		throw sneakyThrow(t);
    	}
    }
    
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Any configuration change forces portrait orientation again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

    // The utility class is resolved at runtime; its members are looked up by name.
    private static Class<?> utilityClass() {
        // Resolved on every call; each reflective helper below goes through it.
        return (Class<?>) ClassResolver.resolve((char) 21901, 47, 5);
    }

    // Calls a static method of the utility class and rethrows the exception raised inside it.
    private static Object invokeUtility(String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // Static methods are invoked with a null receiver; getMethod needs the exact parameter
            // types, so callers pass primitives as boolean.class or int.class.
            return utilityClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps failures from inside the called method, so a throwable with a
            // cause is unwrapped and its cause rethrown; one without a cause is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // The current session is kept in a static field of the utility class.
    private static Object getSessionField() throws Exception {
        // The field is static, so it is read with a null receiver.
        return utilityClass().getField("setHideOnContentScrollEnabled").get(null);
    }

    private static void setSessionField(PaymentGateway session) throws Exception {
        utilityClass().getField("setHideOnContentScrollEnabled").set(null, session);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged even when it is
        // checked; the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
