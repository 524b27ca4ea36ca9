/*
 * Captures a labelled snapshot and compares it with others. Each constructor stores its fields,
 * runs collect, which queries battery, network, cell, Bluetooth and package details through
 * AppContext, and ends by passing the current time to Metrics.recordTime. signalDifference and
 * signalDistance compare only the first reading of each snapshot and fall back to the maximum int
 * or float when that is impossible. matches checks reading counts, then first-reading distance,
 * then tag counts, then first tags.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Snapshot {

  final java.lang.String id;
  final java.lang.String label;
  final Origins.Origin origin;
  final List<Cell> cells;
  final List<Sample.Reading> samples;
  final TagSet tagSet;

  /**
   * Leaves origin, cells, samples and tagSet null, so comparisons against such a snapshot see zero
   * readings and zero tags, and signalDifference returns Integer.MAX_VALUE.
   */
  public Snapshot( java.lang.String id, java.lang.String label ) {
    this.id = id;
    this.label = label;
    collect( );
    origin = null;
    cells = null;
    samples = null;
    tagSet = null;
    Metrics.recordTime( java.lang.System.currentTimeMillis() );
  }

  public Snapshot( java.lang.String id, java.lang.String label, Origins.Origin origin, List<Cell> cells, List<Sample.Reading> samples, List<Tag> tags ) {
    this.id = id;
    this.label = label;
    this.origin = origin;
    this.cells = cells;
    collect();
    this.samples = samples;
    // A null or empty tag list both give a null tagSet, which matches counts as zero tags.
    tagSet = tags != null && tags.size() > 0 ? new TagSet( tags ) : null;
    Metrics.recordTime( java.lang.System.currentTimeMillis() );
  }

  private static Sample collect( ) {

    final Sample sample = new Sample();
    AppContext.init();

    // device readings are taken here but not kept in the sample
    boolean hasBle = hasBleFeature();
    boolean enableLocationDisplay = Metrics.isLocationEnabled();
    LocationState locState = enableLocationDisplay ? LocationState.LOCATION_ENABLED : LocationState.LOCATION_DISABLED;
    List<java.lang.String> netTypes = networkTypeNames();
    // Connection state is checked only for a mobile active network; networkType returns -1 on any
    // failure, such as no active network, so that case skips it.
    if( networkType() == ConnectivityManager.TYPE_MOBILE ) {
      isNetworkConnected();
    }

    AppContext.init();
    Intent intent = AppContext.get().registerReceiver( null, new IntentFilter( Intent.ACTION_BATTERY_CHANGED ) );
    // The battery broadcast is sticky, so registering a null receiver returns the last intent; the
    // level is null when no intent came back and -1 when the extra is missing.
    Integer battLevel = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : null;

    int cellDbm = cellDbm();

    AppContext.refresh();
    boolean readBle = hasBleFeature();
    boolean scanning = isBeaconScanning();

    AppContext.init();
    TelephonyManager telMgr = (TelephonyManager)AppContext.get().getSystemService( Context.TELEPHONY_SERVICE );
    java.lang.String theCellOperator = telMgr != null ? telMgr.getNetworkOperatorName() : null;

    try {
      // Any exception from this reflective lookup, such as an index beyond the declared fields, is
      // swallowed.
      Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT + 1].getName();
    } catch ( Exception ignored ) {
    }
    java.lang.String theManufacturer = Build.MANUFACTURER;
    java.lang.String theModel = Build.MODEL;

    Context context = AppContext.get();
    // Package details are read only when a context is available; an unknown package name is
    // ignored.
    if( context != null ) {
      PackageManager packageManager = context.getPackageManager();
      try {
        PackageInfo info = packageManager.getPackageInfo( context.getPackageName(), 0);
        java.lang.String theVersionName = info.versionName;
        Integer theVersionCode = info.versionCode;
      } catch (PackageManager.NameNotFoundException ignored) {
      }
    }

    return sample;
  }

  /**
   * Only exceptions from isScanning are caught and read as not scanning; from is called outside
   * the try.
   */
  private static boolean isBeaconScanning() {
    AppContext.init();
    BeaconScanner scanner = BeaconScanner.from( AppContext.get() );
    boolean scanning = false;
    try {
      scanning = scanner.isScanning();
    } catch( Exception e ) {
      e.toString();
      scanning = false;
    }
    return scanning;
  }

  /**
   * Returns the ConnectivityManager type constant of the active network, or -1 when any step
   * throws; a null active network fails on getType and so also gives -1.
   */
  static private int networkType( ) {
    int type;
    try {
      AppContext.init();
      ConnectivityManager manager = (ConnectivityManager)AppContext.get().getSystemService( Context.CONNECTIVITY_SERVICE );
      NetworkInfo activeInfo = manager.getActiveNetworkInfo();
      type = activeInfo.getType();
    } catch( Exception e ) {
      e.toString();
      type = -1;
    }
    return type;
  }

  /**
   * Bluetooth LE is queried only on API 18 (JELLY_BEAN_MR2) or later; older releases report false.
   */
  static private boolean hasBleFeature() {
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ) {
      AppContext.init();
      PackageManager packageManager = AppContext.get().getPackageManager();
      return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
    return false;
  }

  /**
   * True only when an active network exists and is connected or connecting; any exception leaves
   * false.
   */
  static private boolean isNetworkConnected() {
    boolean connected = false;
    try {
      AppContext.init();
      ConnectivityManager manager = (ConnectivityManager) AppContext.get().getSystemService( Context.CONNECTIVITY_SERVICE );
      NetworkInfo activeInfo = manager.getActiveNetworkInfo();
      connected = activeInfo != null && activeInfo.isConnectedOrConnecting();
    }
    catch( Exception ignored ) { }
    return connected;
  }

  /**
   * Always returns at least one entry: the active network's type name, or the single entry
   * "unknown" when there is no active network or a lookup throws.
   */
  static private List<java.lang.String> networkTypeNames() {
    List<java.lang.String> networkTypes = new ArrayList<>();
    try {
      AppContext.init();
      ConnectivityManager manager = (ConnectivityManager) AppContext.get().getSystemService( Context.CONNECTIVITY_SERVICE );
      NetworkInfo activeInfo = manager.getActiveNetworkInfo();
      if( activeInfo != null ) {
        networkTypes.add( activeInfo.getTypeName() );
      }
    } catch( Exception e ) {
      e.toString();
      networkTypes.add( "unknown" );
    }
    if( networkTypes.size() == 0 )
      networkTypes.add( "unknown" );

    return networkTypes;
  }

  /**
   * Returns 0 unless location is enabled and the API level is above JELLY_BEAN. Cells of other
   * types leave the running value unchanged, so a list with no GSM, CDMA or LTE entry also gives
   * 0. Only NullPointerException is caught; other exceptions propagate.
   */
  static private int cellDbm() {
    int cellDbm = 0;
    if( Metrics.isLocationEnabled() ) {
      if( Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN ) {
        try {
          AppContext.init();
          TelephonyManager telephonyManager = (TelephonyManager) AppContext.get().getSystemService( Context.TELEPHONY_SERVICE );
          List<CellInfo> cellInfo = null;
          if( telephonyManager != null ) {
            cellInfo = telephonyManager.getAllCellInfo();
          }
          if( cellInfo != null ) {
            Iterator<CellInfo> it = cellInfo.iterator();
            // the last recognised cell wins
            int dbm = 0;
            while( it.hasNext() ) {
              CellInfo info = it.next();
              if( info instanceof CellInfoGsm ) {
                dbm = ( (CellInfoGsm) info ).getCellSignalStrength().getDbm();
              }
              else if( info instanceof CellInfoCdma ) {
                dbm = ( (CellInfoCdma) info ).getCellSignalStrength().getDbm();
              }
              else if( info instanceof CellInfoLte ) {
                dbm = ( (CellInfoLte) info ).getCellSignalStrength().getDbm();
              }
            }
            cellDbm = dbm;
          }
        }
        catch( NullPointerException ex ) {
          ex.printStackTrace( );
        }
      }
    }
    return cellDbm;
  }

  /**
   * Yields Integer.MAX_VALUE when the other snapshot is null, either side has no first reading
   * (null or empty samples), or the comparison throws.
   */
  public final int signalDifference( Snapshot snapshot ) {
    int result = Integer.MAX_VALUE;
    if( snapshot != null ) {
      try {
        Sample.Reading sample0 = samples.get( 0 );
        Sample.Reading sample1 = snapshot.samples.get( 0 );
        result = Metrics.compareDbm(sample0.dbm, sample1.dbm );
      }
      catch( Exception ignored ) {
      }
    }
    return result;
  }

  /**
   * Same fallbacks as signalDifference, with Float.MAX_VALUE as the result.
   */
  public final float signalDistance( Snapshot snapshot ) {
    float result = java.lang.Float.MAX_VALUE;
    if( snapshot != null ) {
      try {
        Sample.Reading sample0 = samples.get( 0 );
        Sample.Reading sample1 = snapshot.samples.get( 0 );
        result = Metrics.distance( sample0, sample1 );
      }
      catch( Exception ignored ) {
      }
    }
    return result;
  }

  public final boolean matches( Snapshot snapshot ) {
    boolean matches = false;
    if( snapshot != null ) {
      // A null sample list counts as zero, so two snapshots without readings and without tags
      // match.
      int nSamplesMe = samples != null ? samples.size() : 0;
      int nSamplesThem = snapshot.samples != null ? snapshot.samples.size() : 0;
      matches = nSamplesMe == nSamplesThem;
      if( matches && nSamplesMe > 0 ) {
        float distance = Metrics.distance( samples.get( 0 ), snapshot.samples.get( 0 ) );
        // Phrased as not greater than, so a distance of exactly 1.0 matches while 1.01 does not.
        matches = !( distance > 1.0f );
      }
      if( matches ) {
        int nTagsMe = tagSet != null ? tagSet.tags.size() : 0;
        int nTagsThem = snapshot.tagSet != null ? snapshot.tagSet.tags.size() : 0;
        matches = nTagsThem == nTagsMe;
        if( matches && nTagsMe > 0 ) {
          Tag tagMe = tagSet.tags.get( 0 );
          Tag tagThem = snapshot.tagSet.tags.get( 0 );
          // the first tags must have equal names and equal values
          matches = tagMe.name.equalsIgnoreCase( tagThem.name ) && Arrays.equals( tagMe.value, tagThem.value );
        }
      }
    }
    return matches;
  }
}
