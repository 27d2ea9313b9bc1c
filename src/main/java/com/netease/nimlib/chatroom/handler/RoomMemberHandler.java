/*
 * Turns successful chat room member, message-list and leave responses into results and hands them
 * to postResult, choosing the path by packet type. Apply and leave responses also update
 * ChatRoomManager, and member and message lists are parsed from their ProtoField lists first. A
 * failed response skips all parsing and is posted with a null result. A successful response whose
 * type is not in the switch is dropped without any post.
 */
package com.netease.nimlib.chatroom.handler;

import android.text.TextUtils;

import com.netease.nimlib.session.packet.Packet;
import com.netease.nimlib.chatroom.response.ApplyResponse;
import com.netease.nimlib.chatroom.response.LeaveResponse;
import com.netease.nimlib.chatroom.response.MemberChangedResponse;
import com.netease.nimlib.chatroom.response.MemberInfoResponse;
import com.netease.nimlib.chatroom.response.MemberStatusResponse;
import com.netease.nimlib.chatroom.response.MembersResponse;
import com.netease.nimlib.chatroom.response.MessageListResponse;
import com.netease.nimlib.chatroom.response.MuteResponse;
import com.netease.nimlib.chatroom.response.QueryMemberResponse;
import com.netease.nimlib.chatroom.response.QueryMembersInfoResponse;
import com.netease.nimlib.chatroom.response.TempMuteResponse;
import com.netease.nimlib.chatroom.ChatRoomManager;
import com.netease.nimlib.chatroom.ChatRoomMemberParser;
import com.netease.nimlib.chatroom.ChatRoomMessageHelper;
import com.netease.nimlib.message.MessageImpl;
import com.netease.nimlib.codec.map.ProtoField;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天聊天室相关的包处理器
 */
public final class RoomMemberHandler extends ChatRoomHandler {


    @Override
    public final void handle(Packet packet) {
        // Stays null unless type 8 fills it, so the shared postResult after the switch carries a
        // list only for that case and null for every failed packet.
        ArrayList<ChatRoomMember> memberList = null;
        boolean httpOk = packet.isHttpOk();

        if (httpOk) {
            switch (packet.getType()) {
                case 3:
                    ApplyResponse apply = (ApplyResponse) packet;
                    // Apply responses go only to ChatRoomManager and return here, so this handler
                    // never calls postResult for them.
                    ChatRoomManager.Holder.INSTANCE.onApplyResponse(apply);
                    return;
                case 8:
                    QueryMemberResponse queryMemberPacket = (QueryMemberResponse) packet;

                    List<ProtoField> memberFields = queryMemberPacket.getFields();
                    memberList = new ArrayList<>(memberFields.size());
                    for (ProtoField field : memberFields) {
                        ChatRoomMember member = ChatRoomMemberParser.parseMember(field);
                        // A member whose parsed data has no room id takes the id from the response
                        // header, so every listed member carries a room id.
                        if (TextUtils.isEmpty(member.getRoomId())) {
                            member.setRoomId(queryMemberPacket.getHeader().getRoomId());
                        }
                        memberList.add(member);
                    }

                    // Breaks instead of returning so that the parsed list reaches the common
                    // postResult below the switch.
                    break;

                case 11:
                    QueryMembersInfoResponse queryMembersInfoPacket = (QueryMembersInfoResponse) packet;
                    postResult(queryMembersInfoPacket, ChatRoomMemberParser.parseMembers(queryMembersInfoPacket.getFields()));
                    return;
                case 13:
                    MemberInfoResponse memberInfoPacket = (MemberInfoResponse) packet;
                    postResult(memberInfoPacket, ChatRoomMemberParser.parseMemberInfo(memberInfoPacket.getField()));
                    return;

                case 17:
                    MemberStatusResponse statusPacket = (MemberStatusResponse) packet;
                    postResult(statusPacket, null);
                    return;
                case 19:
                    MemberChangedResponse changedPacket = (MemberChangedResponse) packet;
                    postResult(changedPacket, null);
                    return;
                case 15:
                    MuteResponse mMuteListPacket = (MuteResponse) packet;
                    postResult(mMuteListPacket, null);
                    return;
                case 14:
                    TempMuteResponse mTempMuteListPacket = (TempMuteResponse) packet;
                    postResult(mTempMuteListPacket, null);
                    return;
                case 16:
                    convertMembers((MembersResponse) packet);
                    return;
                case 9:
                    convertMemberList((MessageListResponse) packet);
                    return;
                case 12:
                    LeaveResponse leavePacket = (LeaveResponse) packet;
                    if (leavePacket.isHttpOk()) {
                        // Only the room id from the response header is passed, so the exit applies
                        // to the room that answered, and it is applied before the result is
                        // posted.
                        ChatRoomManager.Holder.INSTANCE.onExit(leavePacket.getHeader().getRoomId());
                    }
                    postResult(leavePacket, null);
                    return;
                // Successful packets of any other type return here without posting a result.
                default:
                    return;
            }

        }
        // Reached for every failed packet, with memberList still null, and for a successful type-8
        // response with its parsed list.
        postResult(packet, memberList);
    }

    /**
     * Parses a member list the same way as type 8 in handle, filling any missing room id from the
     * header, then posts it. An empty field list yields an empty list rather than null.
     */
    private void convertMembers(MembersResponse pack) {
        List<ProtoField> members = pack.getFields();
        ArrayList<ChatRoomMember> memberList = new ArrayList<>(members.size());
        for (ProtoField member : members) {
            ChatRoomMember respMember = ChatRoomMemberParser.parseMember(member);
            if (TextUtils.isEmpty(respMember.getRoomId())) {
                respMember.setRoomId(pack.getHeader().getRoomId());
            }
            memberList.add(respMember);
        }
        postResult(pack, memberList);
    }

    /**
     * Parses each message field with ChatRoomMessageHelper.parseMessage and drops fields that
     * yield null, so the posted list may be shorter than the field list. A separate copy of the
     * parsed list is given to processMessages, and the first list is the one postResult receives.
     */
    private void convertMemberList(MessageListResponse pack) {
        List<ProtoField> messages = pack.getFields();
        ArrayList<MessageImpl> memberList = new ArrayList<>(messages.size());
        for (ProtoField message : messages) {
            MessageImpl msg = ChatRoomMessageHelper.parseMessage(message, false);

            if (msg != null) {
                memberList.add(msg);
            }
        }
        ArrayList<MessageImpl> resultList = new ArrayList<>(memberList.size());
        resultList.addAll(memberList);

        ChatRoomMessageHelper.processMessages(resultList);
        postResult(pack, memberList);
    }
}
