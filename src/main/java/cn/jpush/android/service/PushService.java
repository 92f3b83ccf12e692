/*
 * Keeps a long-lived push connection alive as an Android Service. onCreate builds the PushHandler
 * and then starts connecting. restartConnection runs a ConnectionTask on a fresh single-thread
 * executor. The static callbacks onConnected, onDisconnected, onHeartbeatResponse and
 * onHeartbeatTimeout take the service as an argument and steer the loop by posting or removing
 * handler messages 1005, 1011 and 1022. Shared state is the static connected flag,
 * ConnectionTask.connection, and the instance counters retryCount, failCount and lastActiveTime.
 * onStartCommand dispatches incoming intents by comparing their action against entries of the
 * strings table.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;

import cn.jpush.android.Configs;
import cn.jpush.android.PushEnabler;
import cn.jpush.android.ServiceBinder;
import cn.jpush.android.api.CommandHandler;
import cn.jpush.android.api.NotificationHelper;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.helpers.ConnectingHelper;
import cn.jpush.android.helpers.NotificationIds;
import cn.jpush.android.helpers.PushServiceBinder;
import cn.jpush.android.helpers.ReportHelper;
import cn.jpush.android.helpers.RequestSender;
import cn.jpush.android.util.AppInfoReporter;
import cn.jpush.android.util.CacheCleaner;
import cn.jpush.android.util.DeviceReporter;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.PermissionUtil;
import cn.jpush.android.util.StatusReporter;
import cn.jpush.android.util.StringUtils;
import cn.jpush.protocol.common.request.JsonRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PushService extends Service
{
  /**
   * Id of the thread that ran onCreate, recorded there each time the service is created.
   */
  public static long mainThreadId;
  /**
   * Table of 77 entries filled once by the static initializer; entries serve as log text, intent
   * action names and bundle keys, so every index used below must stay aligned with that
   * initializer.
   */
  static final String[] strings;
  /**
   * Set by onConnected and cleared by onDisconnected; static, so it is shared with isConnected and
   * isRegistered.
   */
  static boolean connected;
  /**
   * Passed with aliasSet and tagsSet to ReportHelper.reportUserInfo when a heartbeat response
   * triggers a user-info report.
   */
  public static String userAlias;
  public static boolean aliasSet;
  public static boolean tagsSet;

  RequestSender requestSender;
  /**
   * Runs the current ConnectionTask; restartConnection shuts down the previous executor and
   * replaces it with a new one.
   */
  ExecutorService executor;
  ConnectionTask connectionTask;
  PushHandler handler;
  private boolean serviceEnabled = true;
  /**
   * Consecutive disconnects; used as the exponent of the backoff in scheduleRetry and reset to 0
   * by onConnected.
   */
  int retryCount = 0;
  /**
   * Consecutive heartbeat timeouts; hasRepeatedFailures treats a value above 1 as a broken link.
   */
  int failCount = 0;
  /**
   * Time in milliseconds of the last matching heartbeat response; a heartbeat that is not forced
   * is skipped within 30 seconds of it.
   */
  long lastActiveTime = 0L;
  private ServiceBinder binder = null;

  /**
   * Runs DelayedStartTask on a new thread so the delay does not block the calling thread, which
   * may be the main thread.
   */
  private void startConnecting(long delay)
  {
    Logger.d();
    new Thread(new DelayedStartTask(this, delay)).start();
  }

  /**
   * Marks the link as up, resets both failure counters so the next backoff starts from 3 seconds,
   * broadcasts CONNECTED and posts message 1005 after 15 seconds.
   */
  static void onConnected(PushService service, long connection)
  {
    Logger.d(strings[3], strings[13] + connection);
    connected = true;
    service.retryCount = 0;
    service.failCount = 0;
    ConnectingHelper.sendConnectionChanged(service.getApplicationContext(), ConnectionState.CONNECTED);
    service.handler.sendEmptyMessageDelayed(1005, 15000L);
  }

  static void logConnectionCode(PushService service, long connection, int code)
  {
    Logger.d(strings[3], strings[25] + connection + strings[26] + code);
  }

  static void stopExecutor(PushService service, ExecutorService executorService)
  {
    shutdownExecutor(executorService);
  }

  static void sendHeartbeat(PushService service, boolean force)
  {
    // Example: a non-forced call 20 seconds after the last response fails the 30000 ms test and
    // only logs; a forced call always passes this check.
    if ((force) || (System.currentTimeMillis() - service.lastActiveTime >= 30000L))
    {
      Logger.d(strings[3], strings[22]);
      // Clears any pending 1005 so a queued message does not add a second heartbeat to the one
      // sent here.
      service.handler.removeMessages(1005);

      // Heartbeats go out only while the connection task is not stopped and the link is marked
      // connected.
      if ((!ConnectionTask.stopped.get()) && (connected))
      {
        Long userId = Configs.getUserId();
        int sessionId = Configs.getSessionId();
        long requestId = Configs.getRequestId();
        short imLoginFlag = ConnectingHelper.getIMLoginFlag();
        new StringBuilder(strings[21]).append(requestId).append(strings[20]).append(imLoginFlag);
        Logger.d();
        PushProtocol.HbJPush(ConnectionTask.connection.get(), userId, sessionId, requestId, imLoginFlag);

        // Arms message 1022 for 10 seconds unless one is already pending; onHeartbeatResponse
        // removes it when the matching reply arrives.
        if (!service.handler.hasMessages(1022))
          service.handler.sendEmptyMessageDelayed(1022, 10000L);

        return;
      }
    }
    Logger.v();
  }

  /**
   * Argument checks only log; the finally block always removes pending 1005, broadcasts
   * DISCONNECTED, stops the connection task if present and stops the service.
   */
  private void stopConnection(String requestPackage, String appPackage)
  {
    try
    {
      new StringBuilder(strings[23]).append(appPackage);
      Logger.d();

      if ((StringUtils.isEmpty(requestPackage)) || (StringUtils.isEmpty(appPackage)))
      {
        String.format(strings[24], new Object[] { requestPackage, appPackage });
        Logger.e();
      }
    }
    catch (Exception localException)
    {
      // ignored: the connection is torn down below in any case
    }
    finally
    {
      if (this.handler.hasMessages(1005))
      {
        Logger.v();
        this.handler.removeMessages(1005);
      }
      ConnectingHelper.sendConnectionChanged(getApplicationContext(), ConnectionState.DISCONNECTED);

      if (this.connectionTask == null)
        Logger.w();
      else
        this.connectionTask.stop();

      stopSelf();
    }
  }

  /**
   * Two-stage shutdown: a graceful shutdown with a 100 ms wait, then shutdownNow with another 100
   * ms wait, so the caller blocks for roughly 200 ms at most.
   */
  private static void shutdownExecutor(ExecutorService paramExecutorService)
  {
    Logger.v();

    if (paramExecutorService != null)
    {
      paramExecutorService.shutdown();
      try
      {
        if (!paramExecutorService.awaitTermination(100L, TimeUnit.MILLISECONDS))
        {
          paramExecutorService.shutdownNow();
          if (!paramExecutorService.awaitTermination(100L, TimeUnit.MILLISECONDS))
            Logger.v();
        }
      }
      catch (InterruptedException localInterruptedException)
      {
        paramExecutorService.shutdownNow();
        Logger.v();
        // Restores the interrupt flag so code further up the calling thread still sees the
        // interruption.
        Thread.currentThread().interrupt();
      }
      Logger.v();
    }
  }

  public static boolean isConnected()
  {
    return connected;
  }

  /**
   * Leaves things alone while a connection handle exists but is not yet marked connected, or while
   * connected with at most one heartbeat timeout; otherwise it clears pending retry and heartbeat
   * messages and builds a new connection.
   */
  final void reconnect()
  {
    Logger.v(strings[3], strings[1]);

    if (isRegistered())
    {
      Logger.d(strings[3], strings[0]);
    }
    else if ((connected) && (!hasRepeatedFailures()))
    {
      Logger.d(strings[3], strings[2]);
    }
    else
    {
      this.handler.removeMessages(1011);
      this.handler.removeMessages(1005);
      restartConnection();
    }
  }

  static void onDisconnected(PushService service, long connection)
  {
    Logger.d(strings[3], strings[19] + connection);
    connected = false;
    // A stored stopped flag above 0 means the stop was requested through onStartCommand.
    boolean serviceStopped = Configs.getServiceStoppedFlag(service.getApplicationContext()) > 0;

    // A disconnect after a requested stop, when no handle is left, is only logged, so no retry is
    // scheduled.
    if ((ConnectionTask.connection.get() == 0L) && (serviceStopped))
    {
      Logger.d();
    }
    else
    {
      service.failCount = 0;
      ConnectingHelper.sendConnectionChanged(service.getApplicationContext(), ConnectionState.DISCONNECTED);
      shutdownExecutor(service.executor);

      // A retry is queued only with network access, but retryCount still grows; the first retry
      // therefore uses exponent 0, a 3-second delay.
      if (PermissionUtil.isNetworkConnected(service.getApplicationContext()))
        service.scheduleRetry();

      service.retryCount++;
    }
  }

  /**
   * Synchronized so that two concurrent callers cannot each build an executor and task. Without
   * network it returns early and leaves the existing executor untouched.
   */
  private synchronized void restartConnection()
  {
    Logger.d(strings[3], strings[6] + Process.myPid());

    if (!PermissionUtil.isNetworkConnected(getApplicationContext()))
    {
      Logger.i(strings[3], strings[5]);
      return;
    }

    if ((this.executor != null) && (!this.executor.isShutdown()))
    {
      Logger.d();

      shutdownExecutor(this.executor);
    }

    this.executor = Executors.newSingleThreadExecutor();
    // A new ConnectionTask is made for each attempt and is kept in connectionTask so that stop
    // calls reach the current one.
    this.connectionTask = new ConnectionTask(getApplicationContext(), this.handler, false);
    this.executor.execute(this.connectionTask);
  }

  static void onHeartbeatTimeout(PushService service)
  {
    // Incremented before the checks. Example: a first timeout while connected moves failCount from
    // 0 to 1 and re-arms 1005 after 5 seconds; a second moves it to 2, so the task is stopped and
    // a retry is scheduled.
    service.failCount++;
    Logger.d(strings[3], strings[18] + service.failCount);
    Logger.v(strings[3], strings[16]);

    if (isRegistered())
    {
      Logger.d(strings[3], strings[15]);
      service.handler.sendEmptyMessageDelayed(1005, 10000L);
    }
    else if ((connected) && (!service.hasRepeatedFailures()))
    {
      Logger.d(strings[3], strings[17]);
      service.handler.sendEmptyMessageDelayed(1005, 5000L);
    }
    else
    {
      if (service.connectionTask != null)
        service.connectionTask.stop();

      service.scheduleRetry();
    }
  }

  static void onHeartbeatResponse(PushService service, long connection)
  {
    Logger.d(strings[3], strings[4] + connection);

    // A response carrying another connection handle comes from a replaced connection and is
    // ignored.
    if (connection != ConnectionTask.connection.get())
    {
      Logger.d();
    }
    else
    {
      if (service.handler.hasMessages(1022))
        service.handler.removeMessages(1022);

      // Recording the time and clearing failCount mark the link as healthy; pending local
      // notifications and the optional reports run only after a valid response.
      service.lastActiveTime = System.currentTimeMillis();
      service.failCount = 0;
      LocalNotificationManager.getInstance(service.getApplicationContext()).checkPending(service.getApplicationContext());

      if (Configs.isAppInfoReportEnabled())
        AppInfoReporter.report(service.getApplicationContext());

      if (Configs.isDeviceReportEnabled())
        DeviceReporter.report(service.getApplicationContext());

      if ((Configs.isUserInfoChanged(service.getApplicationContext())) && (Configs.isUserInfoReportEnabled(service.getApplicationContext())))
        ReportHelper.reportUserInfo(service.getApplicationContext(), true, userAlias, tagsSet, aliasSet);

      if (Configs.isDataReportEnabled())
        ReportHelper.report(service.getApplicationContext(), (String) null);

      if (Configs.isStatusReportEnabled(service.getApplicationContext()))
        StatusReporter.report(service.getApplicationContext());

      // Starts DelayedStartTask again with 3600 as its delay, but only when background tasks are
      // enabled.
      if (PushEnabler.backgroundTaskEnabled)
        service.startConnecting(3600L);
    }
  }

  /**
   * Delay is 2^retryCount × 3000 ms, capped at half the heartbeat interval taken in seconds.
   * Example: retryCount 3 gives 24000 ms; with a heartbeat interval of 40 the cap is 20000 ms, so
   * 20000 ms is used. A very large retryCount makes the int cast saturate at Integer.MAX_VALUE,
   * and the cap then applies.
   */
  final void scheduleRetry()
  {
    Logger.d(strings[3], strings[76] + this.retryCount);

    // No retry when push is stopped, the network is down or the register path stopped the service.
    if ((ServiceInterface.isPushStopped(getApplicationContext())) || (!PermissionUtil.isNetworkConnected(getApplicationContext())) || (ConnectingHelper.isServiceStopedByRegister()))
      return;

    int networkType = PermissionUtil.getNetworkType(getApplicationContext());
    int delay = (int)(Math.pow(2.0D, this.retryCount) * 3.0D * 1000.0D);
    int heartbeatInterval = Configs.getHeartbeatInterval();
    if (delay > heartbeatInterval * 1000 / 2)
      delay = heartbeatInterval * 1000 / 2;

    // After five retries only network type 1 keeps retrying; any other type stops here until
    // retryCount is reset.
    if ((this.retryCount >= 5) && (networkType != 1))
    {
      Logger.d();
    }
    else if (!this.handler.hasMessages(1011))
    {
      Logger.d(strings[3], strings[75] + delay);
      this.handler.sendEmptyMessageDelayed(1011, delay);
    }
    else
    {
      Logger.d();
    }
  }

  final boolean hasRepeatedFailures()
  {
    return this.failCount > 1;
  }

  /**
   * True in the window after a connection handle exists but before onConnected has marked the link
   * as connected.
   */
  static boolean isRegistered()
  {
    return (ConnectionTask.connection.get() != 0L) && (!connected);
  }

  @Override
  public IBinder onBind(Intent paramIntent)
  {
    Logger.d();
    // Returns the PushServiceBinder created in onCreate.
    return binder;
  }

  @Override
  public void onCreate()
  {
    Logger.i();

    new StringBuilder(strings[9]).append(Thread.currentThread().getId());

    Logger.v();

    PushEnabler.serviceRunning = true;
    this.binder = new PushServiceBinder(this);
    mainThreadId = Thread.currentThread().getId();
    // The handler must exist before any code below posts to it or before onStartCommand runs.
    super.onCreate(); this.handler = new PushHandler(this);
    Logger.d(strings[3], strings[10]);

    // serviceEnabled is false when init fails or required permissions are missing; onStartCommand
    // then only posts 1003 and ignores the intent.
    if (!PushEnabler.init(getApplicationContext()))
    {
      serviceEnabled = false;
    }
    else
    {
      serviceEnabled = PermissionUtil.hasRequiredPermissions(getApplicationContext());

      if (!serviceEnabled)
      {
        Logger.w(strings[3], strings[11]);
      }
      else
      {
        Context localContext = getApplicationContext();

        String storedPackage = Configs.getStoredPackageName();

        // A non-empty stored package that differs from this app's package, compared without regard
        // to case, and from strings[12] causes stored data and cache to be wiped.
        if ((!StringUtils.isEmpty(storedPackage)) && (!strings[12].equals(storedPackage)) && (!PushEnabler.packageName.equalsIgnoreCase(storedPackage)))
        {
          Logger.d(strings[7], strings[8]);

          Configs.clearStoredData();
          CacheCleaner.clean(localContext);
        }

        PermissionUtil.onServiceCreate(getApplicationContext());
      }
    }

    // Marked as created even when the service is disabled.
    ServiceInterface.setServiceCreated(getApplicationContext(), true);

    if (PushEnabler.backgroundTaskEnabled)
      startConnecting(0L);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    new StringBuilder(strings[14]).append(Process.myPid());
    Logger.d();
    PushEnabler.serviceRunning = false;

    // Removing every callback and message stops delayed heartbeats, retries and timeouts from
    // running after destruction.
    if (this.handler != null)
      this.handler.removeCallbacksAndMessages(null);

    PermissionUtil.onServiceDestroy(getApplicationContext());

    // The task is stopped only when a connection handle exists; the executor is shut down after
    // that.
    if ((this.connectionTask != null) && (ConnectionTask.connection.get() != 0L))
      this.connectionTask.stop();

    if ((this.executor != null) && (!this.executor.isShutdown()))
      shutdownExecutor(this.executor);
  }

  /**
   * Always returns START_STICKY. An intent without an action or without extras is ignored once it
   * has been logged.
   */
  @Override
  public int onStartCommand(Intent paramIntent, int flags, int startId)
  {
    Logger.d(strings[3], strings[60] + paramIntent + strings[69] + PushEnabler.initState + strings[33] + ConnectionTask.connection.get());

    if (!serviceEnabled)
    {
      Logger.d(strings[3], strings[29]);

      this.handler.sendEmptyMessageDelayed(1003, 100L);
      return Service.START_STICKY;
    }

    String action = null;
    Bundle localBundle = null;

    if (paramIntent != null)
    {
      action = paramIntent.getAction();
      localBundle = paramIntent.getExtras();
    }
    if (localBundle != null)
    {
      new StringBuilder(strings[65]).append(localBundle.toString());
      Logger.v();
    }
    if ((action == null) || (localBundle == null)) { return Service.START_STICKY;
    }
    Logger.d(strings[3], strings[66] + action);

    if (strings[49].equals(action))
    {
      byte[] arrayOfByte = localBundle.getByteArray(strings[52]);

      // The payload must be at least 24 bytes before it goes to IMProtocol at offset 0.
      if ((arrayOfByte == null) || (arrayOfByte.length < 24))
      {
        Logger.e(strings[3], strings[63]);
        return Service.START_STICKY;
      }

      PushProtocol.IMProtocol(ConnectionTask.connection.get(), arrayOfByte, 0);
    }
    else if (strings[44].equals(action))
    {
      // The wake lock is held while this action is handled and released after it.
      PermissionUtil.acquireWakeLock(this);

      if (ConnectionTask.connection.get() == 0L)
      {
        reconnect();
      }
      else
      {
        // A non-empty extra with delay 0 sends 1005 at once unless 1004 is pending. A nonzero
        // delay replaces pending 1005 and 1004 with one 1004 after that many milliseconds. An
        // empty extra sends 1005 at once.
        int delay = localBundle.getInt(strings[54], 0);
        String extraValue = localBundle.getString(strings[35]);

        if (!StringUtils.isEmpty(extraValue))
        {
          if (delay == 0)
          {
            this.handler.removeMessages(1005);

            if (!this.handler.hasMessages(1004))
              this.handler.sendEmptyMessage(1005);
          }
          else
          {
            this.handler.removeMessages(1005);
            this.handler.removeMessages(1004);
            this.handler.sendEmptyMessageDelayed(1004, delay);
          }
        }
        else this.handler.sendEmptyMessage(1005);
      }

      PermissionUtil.releaseWakeLock();
    }
    else if (strings[73].equals(action))
    {
      PermissionUtil.acquireWakeLock(this);
      String state = localBundle.getString(strings[71]);
      if (!StringUtils.isEmpty(state))
      {
        // A connected network with no handle starts a reconnect; with a live handle it posts 1006
        // instead. Other states are only logged.
        if (state.equals(ConnectionState.CONNECTED.name()))
        {
          Logger.d();

          if (ConnectionTask.connection.get() == 0L)
          {
            reconnect();
          }
          else
          {
            this.handler.sendEmptyMessage(1006);
          }
        }
        else
        {
          state.equals(ConnectionState.DISCONNECTED.name());
          Logger.d();
        }

      }
      else Logger.d();

      PermissionUtil.releaseWakeLock();
    }
    else if (strings[28].equals(action))
    {
      // Clearing the stopped flag lets onDisconnected retry again after later drops; a connection
      // is built only when no handle exists.
      Configs.setServiceStoppedFlag(getApplicationContext(), 0);

      if (ConnectionTask.connection.get() == 0L)
        restartConnection();
      else
        Logger.d();
    }
    else if (strings[45].equals(action))
    {
      // Stored as 1 before teardown so the disconnect that follows, once no handle is left, does
      // not schedule a retry.
      Configs.setServiceStoppedFlag(getApplicationContext(), 1);
      stopConnection(localBundle.getString(strings[53]), PushEnabler.packageName);
    }
    else if (strings[38].equals(action))
    {
      String command = localBundle.getString(strings[72]);
      String argument = localBundle.getString(strings[62]);

      if (command != null)
      {
        new StringBuilder(strings[41]).append(command).append(strings[51]).append(argument);
        Logger.v();

        // Only the command matching strings[40] runs; an empty or unknown command is only logged.
        if (StringUtils.isEmpty(command))
          Logger.v();
        else if (command.equals(strings[40]))
          CommandHandler.getInstance().handleCommand(getApplicationContext());
        else
          Logger.w();

      }
    }
    else if (strings[58].equals(action))
    {
      int code = localBundle.getInt(strings[27], -1);

      if (code != -1)
        Logger.d();

    }
    else if (strings[74].equals(action))
    {
      // A connection is started when none exists, but the request below is still handed to
      // RequestSender right away.
      if (ConnectionTask.connection.get() == 0L) { restartConnection();
      }

      String primaryValue = localBundle.getString(strings[46]);
      String secondaryValue = localBundle.getString(strings[32]);
      long requestId = localBundle.getLong(strings[36], 0L);

      // Sent only when at least one of the two values is present; the JSON object carries only the
      // fields present, with 20000 passed to send.
      if ((primaryValue != null) || (secondaryValue != null))
      {
        this.requestSender = RequestSender.getInstance(getApplicationContext(), this.handler);

        JSONObject localJSONObject = new JSONObject();
        try
        {
          if (primaryValue != null) {
            localJSONObject.put(strings[46], primaryValue);
          }
          if (secondaryValue != null) {
            localJSONObject.put(strings[32], secondaryValue);
          }
          String payload = localJSONObject.toString();
          JsonRequest request = new JsonRequest(requestId, PushEnabler.packageName, payload);
          this.requestSender.send(request, 20000);
        }
        catch (JSONException localJSONException)
        {
          new StringBuilder(strings[70]).append(localJSONException.getMessage());
          Logger.w();
        }
      }
    }
    else if (strings[68].equals(action))
    {
      Configs.setServiceStoppedFlag(getApplicationContext(), 0);

      if (ConnectionTask.connection.get() == 0L) {
        restartConnection();
      }
      else {
        Logger.d();
      }
    }
    else if (!strings[56].equals(action))
      if (!strings[30].equals(action))
        if (strings[42].equals(action))
        {
          int type = localBundle.getInt(strings[31]);
          new StringBuilder(strings[47]).append(type);
          Logger.v();

          // The type picks one settings or notification operation; values outside 1 to 11 do
          // nothing.
          switch (type)
          {
          default:
            break;
          case 1:
            String pushDays = localBundle.getString(strings[34]);
            String pushHours = localBundle.getString(strings[57]);

            Configs.setPushTime(getApplicationContext(), pushDays, pushHours);

            break;
          case 2:
            int maxCount = localBundle.getInt(strings[64]);
            int currentCount = NotificationIds.size();

            // Example: a limit of 5 with 8 shown notifications removes the 3 oldest before the new
            // limit is stored.
            if (maxCount < currentCount)
            {
              int overflow = currentCount - maxCount;
              new StringBuilder(strings[61]).append(overflow);
              Logger.v();

              NotificationHelper.removeOldest(getApplicationContext(), overflow);
            }

            Configs.setMaxNotificationCount(getApplicationContext(), maxCount);

            break;
          case 3:
            String silenceTime = localBundle.getString(strings[59]);
            Configs.setSilenceTime(getApplicationContext(), silenceTime);

            break;
          case 4:
            String styleConfig = localBundle.getString(strings[55]);
            Configs.setStyleConfig(getApplicationContext(), styleConfig);

            break;
          case 5:
            boolean bool = localBundle.getBoolean(strings[39]);
            Configs.setPowerSaveMode(getApplicationContext(), bool);

            break;
          case 6:
            JPushLocalNotification localJPushLocalNotification = (JPushLocalNotification)localBundle.getSerializable(strings[37]);
            LocalNotificationManager.getInstance(getApplicationContext()).add(getApplicationContext(), localJPushLocalNotification);

            break;
          case 7:
            long localNotificationId = localBundle.getLong(strings[48]);
            LocalNotificationManager.getInstance(getApplicationContext()).remove(getApplicationContext(), localNotificationId);

            break;
          case 8:
            LocalNotificationManager.getInstance(getApplicationContext()).clear(getApplicationContext());

            break;
          case 9:
            int newId = localBundle.getInt(strings[43]);

            // Duplicate ids are not added twice. Each add evicts at most one id, the one polled
            // first, and an id of 0 is not cancelled.
            if (!NotificationIds.contains(newId))
              NotificationIds.add(newId);

            if (NotificationIds.size() > Configs.getMaxNotificationCount(getApplicationContext()))
            {
              int oldestId = NotificationIds.poll();

              if (oldestId != 0)
                NotificationHelper.cancel(getApplicationContext(), oldestId);

            }

            break;
          case 10:
            NotificationHelper.clearAll(getApplicationContext());

            break;
          case 11:
            String reportData = localBundle.getString(strings[50]);
            ReportHelper.report(getApplicationContext(), reportData);
          }

        }
        else
        {
          new StringBuilder(strings[67]).append(action);
          Logger.w();
        }
    return Service.START_STICKY;
  }

  @Override
  public boolean onUnbind(Intent paramIntent)
  {
    Logger.e();
    return super.onUnbind(paramIntent);
  }

  // XOR-decodes an obfuscated string literal with a five-step rolling key
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int key;
      switch (index % 5) {
        case 0:
          key = 42; break;
        case 1:
          key = 61; break;
        case 2:
          key = 99; break;
        case 3:
          key = 111; break;
        default:
          key = 53; break;
      }
      // Each char is XORed on its own, so the output always has the same length as the input.
      chars[index] = (char)(key ^ chars[index]);
    }
    // Interned so that equal entries share one instance.
    return new String(chars).intern();
  }

  static
  {
    String[] encoded = {
      "", "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "", ""
    };
    // The loop runs over decoded, so the encoded array must also hold exactly 77 entries.
    String[] decoded = new String[77];
    for (int index = 0; index < decoded.length; index++)
      decoded[index] = decode(encoded[index]);
    strings = decoded;
    connected = false;
    userAlias = decode("");
    aliasSet = false;
    tagsSet = false;
  }
}
