// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Teams through /im/team/*; the logged-in account's teams are cached (blocking reads). */
public class TeamService {

    public InvocationFuture<CreateTeamResult> createTeam(final Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, final List<String> members) {
        final String me = ImCore.account;
        return ImCore.async(new Callable<CreateTeamResult>() {
            @Override
            public CreateTeamResult call() throws Exception {
                // This stub ignores type and postscript, so every team is created the same way,
                // while the SDK uses the type to choose a normal or advanced team and sends
                // postscript with the invitation.
                Serializable name = fields.get(TeamFieldEnum.Name);
                Serializable icon = fields.get(TeamFieldEnum.Icon);
                JSONObject o = (JSONObject) ImCore.post("/im/team/create", "owner", me, "name", name == null ? "" : name.toString(),
                        "icon", icon == null ? null : icon.toString(), "members", new JSONArray(members).toString());
                Team team = new Team(o);
                List<Team> t = new ArrayList<>(ImCore.teams);
                t.add(team);
                ImCore.teams = t;
                return new CreateTeamResult(team);
            }
        });
    }

    public int queryTeamCountBlock() {
        return ImCore.teams.size();
    }

    public List<Team> queryTeamListBlock() {
        return new ArrayList<>(ImCore.teams);
    }

    public Team queryTeamBlock(String teamId) {
        for (Team t : ImCore.teams) {
            if (t.getId().equals(teamId)) {
                return t;
            }
        }
        return null;
    }

    public InvocationFuture<Team> queryTeam(final String teamId) {
        return ImCore.async(new Callable<Team>() {
            @Override
            public Team call() throws Exception {
                return new Team((JSONObject) ImCore.get("/im/team/get", "tid", teamId));
            }
        });
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(final String teamId) {
        return ImCore.async(new Callable<List<TeamMember>>() {
            @Override
            public List<TeamMember> call() throws Exception {
                JSONArray a = (JSONArray) ImCore.get("/im/team/members", "tid", teamId);
                List<TeamMember> list = new ArrayList<>();
                for (int i = 0; i < a.length(); i++) {
                    list.add(new TeamMember(a.getJSONObject(i)));
                }
                return list;
            }
        });
    }

    public InvocationFuture<List<Team>> searchTeamsByKeyword(final String keyword) {
        final String me = ImCore.account;
        return ImCore.async(new Callable<List<Team>>() {
            @Override
            public List<Team> call() throws Exception {
                return search(me, keyword);
            }
        });
    }

    public InvocationFuture<List<String>> searchTeamIdByName(final String name) {
        final String me = ImCore.account;
        return ImCore.async(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                List<String> ids = new ArrayList<>();
                for (Team t : search(me, name)) {
                    ids.add(t.getId());
                }
                return ids;
            }
        });
    }

    private static List<Team> search(String me, String keyword) throws Exception {
        JSONArray a = (JSONArray) ImCore.get("/im/team/search", "accid", me, "keyword", keyword);
        List<Team> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            list.add(new Team(a.getJSONObject(i)));
        }
        return list;
    }
}
