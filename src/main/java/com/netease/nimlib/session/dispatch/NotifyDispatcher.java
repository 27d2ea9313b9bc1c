/*
 * Routes pushed notification packets by their type byte to a handler for that type. Each handler
 * casts the packet to its concrete class, updates the local stores (SessionStore, ListStore,
 * ListHelper) and in some cases raises observer notifications through Notifier. Branches that
 * return directly save their own timetag, or none. Types 13 and 115 break out of the switch
 * instead, so their timetag is saved as the record timetag after it. Unknown types, including the
 * 0 that getType reports for a packet with no ProtoPacket, are ignored.
 */
package com.netease.nimlib.session.dispatch;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.cache.CacheCleaner;
import com.netease.nimlib.cache.CacheManager;
import com.netease.nimlib.net.protocol.property.ProtoField;
import com.netease.nimlib.observer.Notifier;
import com.netease.nimlib.relation.ListHelper;
import com.netease.nimlib.relation.ListItem;
import com.netease.nimlib.relation.ListStore;
import com.netease.nimlib.relation.RecordItem;
import com.netease.nimlib.relation.RecordParser;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.session.SessionState;
import com.netease.nimlib.session.SessionStore;
import com.netease.nimlib.session.dispatch.DispatchBase;
import com.netease.nimlib.session.packet.Packet;
import com.netease.nimlib.session.packet.push.OffStatePushResponse;
import com.netease.nimlib.session.packet.push.TransientMsgPush;
import com.netease.nimlib.session.packet.user.ChangeNotify;
import com.netease.nimlib.session.packet.user.ChangeNotifyOther;
import com.netease.nimlib.session.packet.user.ErrorNotify;
import com.netease.nimlib.session.packet.user.ResultNotify;
import com.netease.nimlib.session.packet.user.ResultNotifyOther;
import com.netease.nimlib.session.packet.user.SettingNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知包分发
 */
public final class NotifyDispatcher extends DispatchBase {

    @Override
    public final void onPacket(Packet packet) {
        // Only the two branches that break assign this, and every other branch returns, so it is
        // always set when the code after the switch is reached.
        long timetag;
        switch (packet.getType()) {
            case 7:
                OffStatePushResponse offState = (OffStatePushResponse) packet;
                // The timetag is stored before the check below, so a default, unsynced state is
                // dropped but its timetag is still recorded.
                SessionStore.saveStateTimetag(offState.getTimetag());
                SessionState offStateItem = offState.getSessionState();
                // The check reads back the value just saved. For example, a push with timetag 0
                // and a default state stores 0 and then returns without saving the state. A
                // nonzero timetag, or any non-default state, goes on to be saved.
                if (SessionStore.getStateTimetag() == 0 && offStateItem.isDefault()) {
                    return;
                }
                // The state is flagged as synced before it is persisted, the same as
                // ResponseDispatcher does for type 13 responses.
                offStateItem.setSynced(true);
                SessionStore.saveSessionState(offStateItem);
                return;
            case 8:
                ResultNotify clientResult = (ResultNotify) packet;
                List<ProtoField> clients = clientResult.getFields();
                List<ListItem> clientItems = new ArrayList<ListItem>(clients.size());
                for (ProtoField client : clients) {
                    // Field indexes 0 to 4 map in order onto the ListItem constructor arguments:
                    // account string, two longs, then two integers.
                    clientItems.add(new ListItem(
                            client.getString(0),
                            client.getLong(1),
                            client.getLong(2),
                            client.getInteger(3),
                            client.getInteger(4)));
                }
                if (!clientItems.isEmpty()) {
                    List<String> myBlackList = new ArrayList<String>(); // 加入黑名单
                    List<String> otherBlackList = new ArrayList<String>(); // 从黑名单中移除
                    for (ListItem item : clientItems) {
                        // The comparison is against what ListStore holds now, so it must run
                        // before saveItems below overwrites it. Run afterwards, every item would
                        // match its stored state and no change would ever be reported. For
                        // example, if account "a" is stored as not blacklisted and arrives
                        // blacklisted, it lands in myBlackList.
                        if (item.isInBlackList() != ListStore.isInBlackList(item.getAccount())) {
                            if (item.isInBlackList()) {
                                myBlackList.add(item.getAccount());
                            } else {
                                otherBlackList.add(item.getAccount());
                            }
                        }
                    }
                    // The whole batch is saved, including items whose blacklist flag did not
                    // change.
                    ListHelper.saveItems(clientItems);
                    // The observer fires only if at least one account actually flipped state.
                    if (!myBlackList.isEmpty() || !otherBlackList.isEmpty()) {
                        Notifier.notifyBlackListChanged(new BlackListChangedNotify(myBlackList, otherBlackList));
                    }
                }
                // The timetag is saved even when the push carried no items.
                SessionStore.saveBlackListTimetag(clientResult.getTimetag());
                return;
            case 13:
                TransientMsgPush transientMsgPush = (TransientMsgPush) packet;
                // With null data nothing is parsed or notified, but the timetag is still saved
                // after the switch.
                if (transientMsgPush.getData() != null) {
                    RecordParser record = RecordParser.parse(transientMsgPush.getData());
                    SessionStore.saveRecords(record.getRecords());
                    // The same parsed record list is persisted first and then handed to observers.
                    Notifier.notifyRecords(record.getRecords());
                }
                timetag = transientMsgPush.getTimetag();
                break;
            case 103:
                ChangeNotify listResult = (ChangeNotify) packet;
                // Relation changes carry no timetag, so nothing is saved beyond the applied
                // change.
                ListStore.applyChange(listResult.getAccount(), listResult.getState());
                return;
            case 105:
                ChangeNotifyOther otherListResult = (ChangeNotifyOther) packet;
                ListStore.applyOtherChange(otherListResult.getAccount(), otherListResult.getState());
                return;
            case 109:
                SettingNotify settingResult = (SettingNotify) packet;
                if (settingResult.getData() != null) {
                    // The order is: update the store, tell SdkCore the setting changed, clear the
                    // cache, then refresh CacheManager.
                    ListStore.update(RecordItem.fromField(settingResult.getData()));
                    SdkCore.onSettingChanged();
                    CacheCleaner.Holder.INSTANCE.clear();
                    CacheManager.Holder.INSTANCE.refresh();
                }
                // The setting timetag advances even when the packet had no data.
                SessionStore.saveSettingTimetag(settingResult.getTimetag());
                return;
            case 110:
                ErrorNotify errorNotify = (ErrorNotify) packet;
                // A null payload leaves ListStore untouched; no timetag is kept for this type.
                if (errorNotify.getData() != null) {
                    ListStore.update(errorNotify.getData());
                }
                return;
            case 115:
                ResultNotifyOther resultNotify = (ResultNotifyOther) packet;
                if (resultNotify.getData() != null) {
                    RecordParser otherRecord = RecordParser.parse(resultNotify.getData());
                    SessionStore.saveRecords(otherRecord.getRecords());
                    Notifier.notifyRecords(otherRecord.getRecords());
                }
                timetag = resultNotify.getTimetag();
                break;
            default:
                // Returning here skips the record-timetag save below.
                return;
        }
        // Reached only from types 13 and 115.
        SessionStore.saveRecordTimetag(timetag);
    }
}
