/*
 * Wraps several repository requests, each as a private MutableLiveData exposed through a read-only
 * LiveData of ViewStatus. Every public method hands its repository call, together with the
 * matching live data, to executeSaveToLiveData, which stores the outcome there. Screens observe
 * the property and then call the method. Repeat calls reuse the same live data, so each new result
 * replaces the previous value.
 */
package com.work.mizhi.newkt.vs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.work.mizhi.newkt.data.ViewStatus
import com.work.mizhi.newkt.entity.FriendsBean
import com.work.mizhi.newkt.entity.FriendsFunBean
import com.work.mizhi.newkt.entity.NoticeCenterBean
import com.work.mizhi.newkt.entity.RechargeBean
import com.work.mizhi.newkt.ext.executeSaveToLiveData
import com.work.mizhi.newkt.http.DataRepository

class BaseViewModel : ViewModel() {

    /**
     * The repository is built on the first request and shared by every request in this ViewModel.
     */
    private val repository: DataRepository by lazy { DataRepository() }

    private var _memberRechargeListLiveData = MutableLiveData<ViewStatus<List<RechargeBean>>>()
    /**
     * Only this class can set the value; observers get the read-only type.
     */
    val memberRechargeListLiveData: LiveData<ViewStatus<List<RechargeBean>>>
        get() = _memberRechargeListLiveData
    /**
     * All pages share one live data, so each page's result replaces the last; any accumulation
     * across pages has to happen in the observer.
     */
    fun getMemberRechargeList(page: Int) {
        executeSaveToLiveData(_memberRechargeListLiveData) {
            repository.getUserRechargeList(page)
        }
    }

    private var _userCloseAccountLiveData = MutableLiveData<ViewStatus<Any>>()
    val userCloseAccountLiveData: LiveData<ViewStatus<Any>>
        get() = _userCloseAccountLiveData
    /**
     * The password is forwarded unchanged to the repository.
     */
    fun postUserCloseAccount(payPwd: String) {
        executeSaveToLiveData(_userCloseAccountLiveData) {
            repository.postUserCloseAccount(payPwd)
        }
    }

    private var _noticeCenterLiveData = MutableLiveData<ViewStatus<NoticeCenterBean>>()
    val noticeCenterLiveData: LiveData<ViewStatus<NoticeCenterBean>>
        get() = _noticeCenterLiveData
    fun getNoticeCenter() {
        executeSaveToLiveData(_noticeCenterLiveData) {
            repository.getNoticeCenter()
        }
    }

    private var _friendsListLiveData = MutableLiveData<ViewStatus<List<FriendsBean>>>()
    val friendsListLiveData: LiveData<ViewStatus<List<FriendsBean>>>
        get() = _friendsListLiveData
    /**
     * Both id strings are passed through as-is, in the same order.
     */
    fun getFriendsList(dept_ids: String, field_ids: String) {
        executeSaveToLiveData(_friendsListLiveData) {
            repository.getFriendsList(dept_ids, field_ids)
        }
    }

    private var _friendsFunLiveData = MutableLiveData<ViewStatus<FriendsFunBean>>()
    val friendsFunLiveData: LiveData<ViewStatus<FriendsFunBean>>
        get() = _friendsFunLiveData
    fun getFriendsFunList() {
        executeSaveToLiveData(_friendsFunLiveData) {
            repository.getFriendsFunList()
        }
    }

}
