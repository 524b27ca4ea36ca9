/*
 * Displays one survey question as a single-choice list on a pager page hosted by SurveyActivity,
 * and tells that activity whether its Next button may be enabled. newInstance packs the survey
 * objects into the argument bundle and records the screen size in static fields. onCreateView
 * reads the question back, sizes margins from those dimensions, renders the question and loads
 * optional fonts. The host is reached through the callback set in onAttach and cleared in
 * onDestroyView. Only the fragment at the pager's current position reports to it, whether from
 * onCreateView, setUserVisibleHint or an option selection.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/* Fragment showing a single-selection survey question */
public class SurveyFragment extends BaseFragment
{
    /**
     * Read from the arguments in onCreateView; it stays null without arguments, and the page then
     * counts as answerable.
     */
    public SurveyQuestion question;
    /**
     * Created by the first showQuestion call and reused afterwards; setUserVisibleHint reads its
     * current selection.
     */
    public OptionsAdapter adapter;

    /**
     * Static, so every instance shares the values from the most recent newInstance call; until
     * that call they are 0, which gives zero margins.
     */
    private static int screenWidth, screenHeight;
    /**
     * Hold the streams returned by the reflective font lookups; each stream is closed right after
     * it is stored.
     */
    private InputStream primaryFontStream, secondaryFontStream, headerFontStream;
    private LinearLayout singleSelectionLayout, multiSelectionLayout, ratingLayout, openResponseLayout;
    private TextView questionNumberText, questionText;
    private ListView optionsListView;

    /**
     * Applied to the question number and question text when the secondary font asset loads.
     */
    private Typeface secondaryTypeface;
    /**
     * Set only in onAttach and cleared in onDestroyView; while it is null, notifyHost reports
     * nothing.
     */
    private BooleanListener callback;
    private boolean navigationDrawerEnabled;
    private SurveyDetails surveyDetails;
    /**
     * Recreated in each onCreateView and cleared on every showQuestion call.
     */
    private SparseBooleanArray selectedOptions;

    public SurveyFragment()
    {
        new ArrayList<>();
    }

    /**
     * The survey objects go into the bundle and so survive fragment recreation, but the screen
     * size goes into static fields and is not part of the bundle.
     */
    public static SurveyFragment newInstance( SurveyDetails surveyDetails, SurveyMessage surveyMessage, SurveyQuestion surveyQuestion, int screenWidth, int screenHeight )
    {
        SurveyFragment fragment = new SurveyFragment();
        Bundle arguments = new Bundle();

        //Using serializable to pass the objects
        arguments.putSerializable( "surveyDetails", surveyDetails );
        arguments.putSerializable( "surveyMessage", surveyMessage );
        arguments.putSerializable( "surveyQuestion", surveyQuestion );

        fragment.setArguments( arguments );
        SurveyFragment.screenWidth = screenWidth;
        SurveyFragment.screenHeight = screenHeight;
        return fragment;
    }

    // This method is used to connect to the parent Activity
    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );
        try
        {
            // The host activity be the SurveyActivity, or attaching fails with
            // ClassCastException.
            callback = ( SurveyActivity ) context;
        }
        catch( ClassCastException e )
        {
            e.printStackTrace();
            // Rethrown so that attaching to any other activity type fails at once instead of
            // leaving callback unset.
            throw new ClassCastException( "Class does not implemented OnUpdateSurveyContinueButtonUIListener" );
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        try
        {
            View view = inflater.inflate( R.layout.activity_survey_questions_layout_design1, container, false );

            if( getArguments() != null )
            {
                //Extracting object from bundle
                question = ( SurveyQuestion ) getArguments().getSerializable( "surveyQuestion" );
            }

            singleSelectionLayout = ( LinearLayout ) view.findViewById( R.id.llSingleSelection );
            multiSelectionLayout = ( LinearLayout ) view.findViewById( R.id.llMultiSelection );
            ratingLayout = ( LinearLayout ) view.findViewById( R.id.llRatingUsers );
            openResponseLayout = ( LinearLayout ) view.findViewById( R.id.llOPenResponse );
            optionsListView = ( ListView ) view.findViewById( R.id.lvSingleSelect );
            view.findViewById( R.id.lvMultiSelect );
            view.findViewById( R.id.etOpenResponse );
            questionText = ( TextView ) view.findViewById( R.id.txtQuestion );
            view.findViewById( R.id.pager );
            view.findViewById( R.id.pagesContainer );
            questionNumberText = ( TextView ) view.findViewById( R.id.tvQuestionNo );

            surveyDetails = new SurveyDetails();

            new ArrayList<>();
            selectedOptions = new SparseBooleanArray();

            // Unit margins scale with the screen. For 1080 x 1920, 1080 * 0.0153 = 16.52 truncates
            // to 16 and 1920 * 0.0089 = 17.09 truncates to 17. The sides then get 80 px, the tops
            // 85, 68 and 51, and the list gets 34 below.
            int questionNoLeftMargin = ( int ) ( screenWidth * 0.0153 );
            int questionNoTopMargin = ( int ) ( screenHeight * 0.0089 );
            LinearLayout.LayoutParams questionNoParams = ( LinearLayout.LayoutParams ) questionNumberText.getLayoutParams();
            questionNoParams.setMargins( questionNoLeftMargin * 5, questionNoTopMargin * 5, questionNoLeftMargin * 5, 0 );
            questionNumberText.setLayoutParams( questionNoParams );

            LinearLayout.LayoutParams questionParams = ( LinearLayout.LayoutParams ) questionText.getLayoutParams();
            questionParams.setMargins( questionNoLeftMargin * 5, questionNoTopMargin * 4, questionNoLeftMargin * 5, 0 );
            questionText.setLayoutParams( questionParams );

            LinearLayout.LayoutParams optionListParams = ( LinearLayout.LayoutParams ) optionsListView.getLayoutParams();
            optionListParams.setMargins( questionNoLeftMargin * 5, questionNoTopMargin * 3, questionNoLeftMargin * 5, questionNoTopMargin * 2 );
            optionsListView.setLayoutParams( optionListParams );

            // surveyDetails keeps the empty instance created above only when there are no
            // arguments.
            if( getArguments() != null )
            {
                surveyDetails = ( SurveyDetails ) getArguments().getSerializable( "surveyDetails" );
                getArguments().getSerializable( "surveyMessage" );
            }

            surveyDetails.questions.size();

            // With no question the page asks nothing of the user, so Next is enabled straight
            // away.
            if( question != null )
            {
                showQuestion( question );
            }
            else
            {
                notifyHost( true );
            }

            // This resource flag decides below whether the header font is loaded at all.
            navigationDrawerEnabled = getResources().getBoolean( R.bool.order_takeout_navigation_drawer_enable );
            // Single choice mode lets the list keep at most one checked row.
            optionsListView.setChoiceMode( ListView.CHOICE_MODE_SINGLE );

            if( question != null )
            {
                // The placeholder string is filled with the question's id, not with the page
                // position.
                questionNumberText.setText( getString( R.string.question_place_holder, question.id ) );
            }

            /* Loading fonts dynamically from Assets folder*/
            String headerFont = getResources().getString( R.string.header_font );
            String primaryFont = getResources().getString( R.string.primary_font );
            String secondaryFont = getResources().getString( R.string.secondary_font );

            AssetManager manager = getResources().getAssets();

            // Each font is optional: an empty resource string skips it, and a failed load is
            // printed without stopping view creation.
            if( !TextUtils.isEmpty( primaryFont ) )
            {
                try
                {
                    InputStream primaryStream;
                    try
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild( 0, 0 );
                        // The loaded class supplies a public static method that takes the asset
                        // manager and the font name and returns an InputStream. The inner catch
                        // unwraps the reflective wrapper so the real cause reaches the outer
                        // handler.
                        primaryStream = ( InputStream ) ( ( Class<?> ) ReflectionLoader.load( ( char ) Color.argb( 0, 0, 0, 0 ), -1 - android.os.Process.getGidForName( "" ), ( packedPositionForChild < 0L ? -1 : ( packedPositionForChild == 0L ? 0 : 1 ) ) + 5 ) ).getMethod( "IconCompatParcelizer", AssetManager.class, String.class ).invoke( null, manager, primaryFont );
                    }
                    catch( Throwable throwable )
                    {
                        Throwable cause = throwable.getCause();
                        if( cause != null )
                        {
                            throw cause;
                        }
                        throw throwable;
                    }

                    primaryFontStream = primaryStream;

                    // The stream only shows that the asset opened: it is closed at once, and the
                    // typeface is then built from the asset path.
                    if( primaryStream != null )
                    {
                        primaryStream.close();
                        Typeface.createFromAsset( getActivity().getAssets(), primaryFont );
                    }
                }
                catch( Exception ee )
                {
                    // Only Exception is caught here; an Error unwrapped above passes on to the
                    // outer handler and leaves onCreateView.
                    ee.printStackTrace();
                }
            }

            if( !TextUtils.isEmpty( secondaryFont ) )
            {
                try
                {
                    InputStream secondaryStream;
                    try
                    {
                        secondaryStream = ( InputStream ) ( ( Class<?> ) ReflectionLoader.load( ( char ) TextUtils.getTrimmedLength( "" ), ViewConfiguration.getMaximumFlingVelocity() >> 16, KeyEvent.keyCodeFromString( "" ) + 4 ) ).getMethod( "IconCompatParcelizer", AssetManager.class, String.class ).invoke( null, manager, secondaryFont );
                    }
                    catch( Throwable throwable )
                    {
                        Throwable cause = throwable.getCause();
                        if( cause != null )
                        {
                            throw cause;
                        }
                        throw throwable;
                    }

                    secondaryFontStream = secondaryStream;

                    if( secondaryStream != null )
                    {
                        secondaryStream.close();
                        // Of the three fonts, only the secondary typeface is kept in a field and
                        // applied to views.
                        Typeface mSecondaryTypeface = this.secondaryTypeface = Typeface.createFromAsset( getActivity().getAssets(), secondaryFont );
                        questionNumberText.setTypeface( mSecondaryTypeface );
                        questionText.setTypeface( this.secondaryTypeface );
                    }
                }
                catch( Exception ee )
                {
                    ee.printStackTrace();
                }
            }

            // The header font is loaded only when the navigation drawer flag is on and a header
            // font name is configured.
            if( navigationDrawerEnabled && !TextUtils.isEmpty( headerFont ) )
            {
                try
                {
                    InputStream headerStream;
                    try
                    {
                        headerStream = ( InputStream ) ( ( Class<?> ) ReflectionLoader.load( ( char ) Color.blue( 0 ), ( -1 - TextUtils.lastIndexOf( "", '0', 0, 0 ) ), 4 - ( PointF.length( 0, 0 ) > 0 ? 1 : ( PointF.length( 0, 0 ) == 0 ? 0 : -1 ) ) ) ).getMethod( "IconCompatParcelizer", AssetManager.class, String.class ).invoke( null, manager, headerFont );
                    }
                    catch( Throwable throwable )
                    {
                        Throwable cause = throwable.getCause();
                        if( cause != null )
                        {
                            throw cause;
                        }
                        throw throwable;
                    }

                    headerFontStream = headerStream;

                    if( headerStream != null )
                    {
                        headerStream.close();
                        Typeface.createFromAsset( getActivity().getAssets(), headerFont );
                    }
                }
                catch( Exception ee )
                {
                    ee.printStackTrace();
                }
            }

            return view;
        }
        catch( Throwable thrown )
        {
            // Anything that escapes, including checked throwables from the reflective calls, is
            // rethrown with its original type.
            throw sneakyThrow( thrown );
        }
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser )
    {
        super.setUserVisibleHint( isVisibleToUser );
        // The hint can arrive before attachment. notifyHost needs an attached SurveyActivity.
        if( isVisibleToUser && isAdded() )
        {
            if( question != null )
            {
                // Next is enabled when an option is already picked or the question is optional.
                // For a required question with nothing chosen, it stays disabled until
                // onOptionSelected fires.
                if( adapter.getSelectedOption() == null )
                {
                    notifyHost( !question.required );
                }
                else
                {
                    notifyHost( true );
                }

                // Each time the page becomes visible it is rendered again: the existing adapter is
                // rebound and selectedOptions is cleared.
                showQuestion( question );
            }
            else
            {
                notifyHost( true );
            }
        }
    }

    public interface OnOptionSelectedListener
    {
        void onOptionSelected();
    }

    public final void notifyHost( boolean isNextButtonEnabled )
    {
        // Pager pages exist before they are shown. A page that is not the current item returns
        // here, so it cannot switch the Next button for another question. A null current item
        // reports nothing.
        if( ( ( SurveyActivity ) getActivity() ).pagerAdapter.getItem( ( ( SurveyActivity ) getActivity() ).viewPager.currentItem ) != null )
        {
            if( !( ( SurveyActivity ) getActivity() ).pagerAdapter.getItem( ( ( SurveyActivity ) getActivity() ).viewPager.currentItem ).equals( this ) )
            {
                return;
            }

            if( callback != null )
            {
                callback.onResult( isNextButtonEnabled );
            }
        }
    }

    /**
     * Always shows the single-selection layout and hides the other three, whatever the question
     * holds.
     */
    private void showQuestion( SurveyQuestion question )
    {
        multiSelectionLayout.setVisibility( View.GONE );
        singleSelectionLayout.setVisibility( View.VISIBLE );
        ratingLayout.setVisibility( View.GONE );
        openResponseLayout.setVisibility( View.GONE );

        questionText.setText( question.title );
        // Lets long titles scroll inside the TextView.
        questionText.setMovementMethod( new ScrollingMovementMethod() );
        selectedOptions.clear();

        if( this.adapter == null )
        {
            // The adapter gets its own list, which is empty when the question has no options, so
            // later changes to question.options are not reflected.
            List<SurveyOption> options = new ArrayList<>();

            if( question.options != null )
            {
                options.addAll( question.options );
            }

            this.adapter = new OptionsAdapter( getActivity(), options, new OnOptionSelectedListener()
            {
                @Override public void onOptionSelected()
                {
                    // Choosing any option marks the page as answered and enables Next.
                    notifyHost( true );
                }
            } );

            optionsListView.setAdapter( adapter );
        }
        else
        {
            // The adapter outlives the view, so a recreated ListView needs it set again.
            optionsListView.setAdapter( this.adapter );
            adapter.notifyDataSetChanged();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the activity reference along with the view; only onAttach sets it again.
        this.callback = null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        // The unchecked cast to T lets any throwable leave with its original type and no checked
        // declaration.
        throw ( T ) thrown;
    }
}
