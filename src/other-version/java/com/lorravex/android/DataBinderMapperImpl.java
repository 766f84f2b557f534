/*
 * Turns a layout resource id plus an inflated root view into the binding object for that layout. A
 * static SparseIntArray, filled once when the class loads, translates each resource id into a
 * local id from 1 to 119. getDataBinder then reads the root view's tag, sorts the local id into
 * groups of 50 and switches on it, building a binding only when the tag string matches that
 * layout. Ids 101 to 119 are handed to getDataBinderForHighLayouts together with the tag already
 * read, while the view-array overload only checks the tag. collectDependencies supplies one more
 * mapper for layouts outside this table.
 */
package com.lorravex.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import util.Strings;

import databinding.ActivityMainBinding;
import databinding.AdapterApplyBinding;
import databinding.AdapterCompetitionBinding;
import databinding.AdapterDataHonorBinding;
import databinding.AdapterDayBinding;
import databinding.AdapterEventRankListBinding;
import databinding.AdapterExamListBinding;
import databinding.AdapterExamiationBinding;
import databinding.AdapterExaminationSubjectBinding;
import databinding.AdapterInviteUserBinding;
import databinding.AdapterMenberScoreBinding;
import databinding.AdapterMyClassBinding;
import databinding.AdapterMyVideoBinding;
import databinding.AdapterNumberBinding;
import databinding.AdapterPersonalScoreBinding;
import databinding.AdapterPopClassBinding;
import databinding.AdapterPopLevelBinding;
import databinding.AdapterPopTaskBinding;
import databinding.AdapterRankBinding;
import databinding.AdapterRankingBinding;
import databinding.AdapterRecordBinding;
import databinding.AdapterSchoolBinding;
import databinding.AdapterSignUpBinding;
import databinding.AdapterSportCombinationBinding;
import databinding.AdapterSportCombinationDetailBinding;
import databinding.AdapterSportCompetitionBinding;
import databinding.AdapterSportEventApplyListBinding;
import databinding.AdapterSportEventDetailBinding;
import databinding.AdapterSportRuleBinding;
import databinding.AdapterSportTaskBinding;
import databinding.AdapterStudyVideoBinding;
import databinding.AdapterSubSportRuleBinding;
import databinding.AdapterTeamScoreBinding;
import databinding.AdapterTeamUserBinding;
import databinding.AdapterTrainBinding;
import databinding.DialogBleConnectBinding;
import databinding.DialogChooseItemBinding;
import databinding.DialogChoosePhotoBinding;
import databinding.DialogCityBinding;
import databinding.DialogEditTeamNameBinding;
import databinding.DialogEndTipBinding;
import databinding.DialogExaminationBinding;
import databinding.DialogExaminationSubjectBinding;
import databinding.DialogLoadingBinding;
import databinding.DialogLoginTipBinding;
import databinding.DialogPermissonBinding;
import databinding.DialogRecordBinding;
import databinding.DialogSignUpBinding;
import databinding.DialogSkipTipBinding;
import databinding.DialogSportFinishBinding;
import databinding.DialogTimeDayBinding;
import databinding.DialogTimeDayEndBinding;
import databinding.DialogTipBinding;
import databinding.DialogUserInfoBinding;
import databinding.FragmentAboutBinding;
import databinding.FragmentApplyListBinding;
import databinding.FragmentDataBinding;
import databinding.FragmentDataRankingBinding;
import databinding.FragmentDataStatisticsBinding;
import databinding.FragmentEventRankBinding;
import databinding.FragmentEventRankListBinding;
import databinding.FragmentExaminationBinding;
import databinding.FragmentExaminationListBinding;
import databinding.FragmentForgetBinding;
import databinding.FragmentInterestBinding;
import databinding.FragmentJoinClassBinding;
import databinding.FragmentKnowledgeBinding;
import databinding.FragmentLoginBinding;
import databinding.FragmentMenberScoreBinding;
import databinding.FragmentMyBinding;
import databinding.FragmentMyClassBinding;
import databinding.FragmentMyClassScanBinding;
import databinding.FragmentMyConnectBinding;
import databinding.FragmentMyHonorBinding;
import databinding.FragmentMyPdfBinding;
import databinding.FragmentMySettingBinding;
import databinding.FragmentPersonalBinding;
import databinding.FragmentRankListBinding;
import databinding.FragmentRankingListBinding;
import databinding.FragmentRegisterBinding;
import databinding.FragmentScoreBinding;
import databinding.FragmentShareBinding;
import databinding.FragmentSportBinding;
import databinding.FragmentSportAiBinding;
import databinding.FragmentSportAiStartBinding;
import databinding.FragmentSportApplyListBinding;
import databinding.FragmentSportCombinationBinding;
import databinding.FragmentSportCombinationDetailBinding;
import databinding.FragmentSportCombinationDetailStartBinding;
import databinding.FragmentSportCompetitionBinding;
import databinding.FragmentSportCompetition1Binding;
import databinding.FragmentSportCompetitionInfoBinding;
import databinding.FragmentSportDetailBinding;
import databinding.FragmentSportEventDetailBinding;
import databinding.FragmentSportInviteUserBinding;
import databinding.FragmentSportRuleBinding;
import databinding.FragmentSportSettingBinding;
import databinding.FragmentSportSignUpBinding;
import databinding.FragmentSportSignUpSchoolBinding;
import databinding.FragmentSportSportWebBinding;
import databinding.FragmentSportStartBinding;
import databinding.FragmentSportTaskBinding;
import databinding.FragmentSportTaskDetailBinding;
import databinding.FragmentSportTaskRankingBinding;
import databinding.FragmentSportTeamBinding;
import databinding.FragmentSportTrainBinding;
import databinding.FragmentSportVideoBinding;
import databinding.FragmentSportVideoDetailBinding;
import databinding.FragmentSportVideoPlayBinding;
import databinding.FragmentStudyBinding;
import databinding.FragmentStudyChooseLevelBinding;
import databinding.FragmentStudyVideoBinding;
import databinding.FragmentStudyVideoDetailBinding;
import databinding.FragmentTeamScoreBinding;
import databinding.FragmentTfePnPosenetBinding;
import databinding.FragmentUserInfoBinding;
import databinding.PopDataProjectBinding;
import databinding.PopExaminationClassBinding;
import databinding.PopStudyLevelBinding;

import x0.DataBinderMapper;
import x0.DataBindingComponent;

/**
 * Maps a layout resource id and an inflated root view to the generated binding class for that
 * layout. Each layout gets a dense local id from 1 to 119. The lookup table turns the resource id
 * into that local id, and getDataBinder switches on it after checking the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids must stay unique and contiguous from 1. Zero is never used because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a
     * layout of this mapper". The value also decides which switch handles the layout: 1 to 50 go
     * to the first, 51 to 100 to the second, and 101 upward to getDataBinderForHighLayouts.
     * Inserting a layout in the middle shifts every later value by one, so the entry at 50 becomes
     * 51 and its case must move to the next switch.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    /**
     * Each local id is used in exactly two places in this class: as the value of a put in the
     * static block and as a case label in one of the three switches. Case labels must be
     * compile-time constants, which is why these are static final int literals and not values
     * computed when the class loads.
     */
    private static final int LAYOUT_ADAPTERAPPLY = 2;

    private static final int LAYOUT_ADAPTERCOMPETITION = 3;

    private static final int LAYOUT_ADAPTERDATAHONOR = 4;

    private static final int LAYOUT_ADAPTERDAY = 5;

    private static final int LAYOUT_ADAPTEREVENTRANKLIST = 6;

    private static final int LAYOUT_ADAPTEREXAMLIST = 7;

    private static final int LAYOUT_ADAPTEREXAMIATION = 8;

    private static final int LAYOUT_ADAPTEREXAMINATIONSUBJECT = 9;

    private static final int LAYOUT_ADAPTERINVITEUSER = 10;

    private static final int LAYOUT_ADAPTERMENBERSCORE = 11;

    private static final int LAYOUT_ADAPTERMYCLASS = 12;

    private static final int LAYOUT_ADAPTERMYVIDEO = 13;

    private static final int LAYOUT_ADAPTERNUMBER = 14;

    private static final int LAYOUT_ADAPTERPERSONALSCORE = 15;

    private static final int LAYOUT_ADAPTERPOPCLASS = 16;

    private static final int LAYOUT_ADAPTERPOPLEVEL = 17;

    private static final int LAYOUT_ADAPTERPOPTASK = 18;

    private static final int LAYOUT_ADAPTERRANK = 19;

    private static final int LAYOUT_ADAPTERRANKING = 20;

    private static final int LAYOUT_ADAPTERRECORD = 21;

    private static final int LAYOUT_ADAPTERSCHOOL = 22;

    private static final int LAYOUT_ADAPTERSIGNUP = 23;

    private static final int LAYOUT_ADAPTERSPORTCOMBINATION = 24;

    private static final int LAYOUT_ADAPTERSPORTCOMBINATIONDETAIL = 25;

    private static final int LAYOUT_ADAPTERSPORTCOMPETITION = 26;

    private static final int LAYOUT_ADAPTERSPORTEVENTAPPLYLIST = 27;

    private static final int LAYOUT_ADAPTERSPORTEVENTDETAIL = 28;

    private static final int LAYOUT_ADAPTERSPORTRULE = 29;

    private static final int LAYOUT_ADAPTERSPORTTASK = 30;

    private static final int LAYOUT_ADAPTERSTUDYVIDEO = 31;

    private static final int LAYOUT_ADAPTERSUBSPORTRULE = 32;

    private static final int LAYOUT_ADAPTERTEAMSCORE = 33;

    private static final int LAYOUT_ADAPTERTEAMUSER = 34;

    private static final int LAYOUT_ADAPTERTRAIN = 35;

    /**
     * Adapter layouts occupy 2 to 35 and dialog layouts start here at 36. These runs do not line
     * up with the groups of 50. The boundary between group 0 and group 1 falls inside the dialog
     * run, between 50 and 51. The boundary between group 1 and group 2 falls inside the fragment
     * run, between 100 and 101.
     */
    private static final int LAYOUT_DIALOGBLECONNECT = 36;

    private static final int LAYOUT_DIALOGCHOOSEITEM = 37;

    private static final int LAYOUT_DIALOGCHOOSEPHOTO = 38;

    private static final int LAYOUT_DIALOGCITY = 39;

    private static final int LAYOUT_DIALOGEDITTEAMNAME = 40;

    private static final int LAYOUT_DIALOGENDTIP = 41;

    private static final int LAYOUT_DIALOGEXAMINATION = 42;

    private static final int LAYOUT_DIALOGEXAMINATIONSUBJECT = 43;

    private static final int LAYOUT_DIALOGLOADING = 44;

    private static final int LAYOUT_DIALOGLOGINTIP = 45;

    private static final int LAYOUT_DIALOGPERMISSON = 46;

    private static final int LAYOUT_DIALOGRECORD = 47;

    private static final int LAYOUT_DIALOGSIGNUP = 48;

    private static final int LAYOUT_DIALOGSKIPTIP = 49;

    private static final int LAYOUT_DIALOGSPORTFINISH = 50;

    private static final int LAYOUT_DIALOGTIMEDAY = 51;

    private static final int LAYOUT_DIALOGTIMEDAYEND = 52;

    private static final int LAYOUT_DIALOGTIP = 53;

    private static final int LAYOUT_DIALOGUSERINFO = 54;

    /**
     * Fragment layouts run from 55 to 116, the longest run, and are spread over two dispatch
     * paths: 55 to 100 go to the second switch of getDataBinder and 101 to 116 go to
     * getDataBinderForHighLayouts.
     */
    private static final int LAYOUT_FRAGMENTABOUT = 55;

    private static final int LAYOUT_FRAGMENTAPPLYLIST = 56;

    private static final int LAYOUT_FRAGMENTDATA = 57;

    private static final int LAYOUT_FRAGMENTDATARANKING = 58;

    private static final int LAYOUT_FRAGMENTDATASTATISTICS = 59;

    private static final int LAYOUT_FRAGMENTEVENTRANK = 60;

    private static final int LAYOUT_FRAGMENTEVENTRANKLIST = 61;

    private static final int LAYOUT_FRAGMENTEXAMINATION = 62;

    private static final int LAYOUT_FRAGMENTEXAMINATIONLIST = 63;

    private static final int LAYOUT_FRAGMENTFORGET = 64;

    private static final int LAYOUT_FRAGMENTINTEREST = 65;

    private static final int LAYOUT_FRAGMENTJOINCLASS = 66;

    private static final int LAYOUT_FRAGMENTKNOWLEDGE = 67;

    private static final int LAYOUT_FRAGMENTLOGIN = 68;

    private static final int LAYOUT_FRAGMENTMENBERSCORE = 69;

    private static final int LAYOUT_FRAGMENTMY = 70;

    private static final int LAYOUT_FRAGMENTMYCLASS = 71;

    private static final int LAYOUT_FRAGMENTMYCLASSSCAN = 72;

    private static final int LAYOUT_FRAGMENTMYCONNECT = 73;

    private static final int LAYOUT_FRAGMENTMYHONOR = 74;

    private static final int LAYOUT_FRAGMENTMYPDF = 75;

    private static final int LAYOUT_FRAGMENTMYSETTING = 76;

    private static final int LAYOUT_FRAGMENTPERSONAL = 77;

    private static final int LAYOUT_FRAGMENTRANKLIST = 78;

    private static final int LAYOUT_FRAGMENTRANKINGLIST = 79;

    private static final int LAYOUT_FRAGMENTREGISTER = 80;

    private static final int LAYOUT_FRAGMENTSCORE = 81;

    private static final int LAYOUT_FRAGMENTSHARE = 82;

    private static final int LAYOUT_FRAGMENTSPORT = 83;

    private static final int LAYOUT_FRAGMENTSPORTAI = 84;

    private static final int LAYOUT_FRAGMENTSPORTAISTART = 85;

    private static final int LAYOUT_FRAGMENTSPORTAPPLYLIST = 86;

    private static final int LAYOUT_FRAGMENTSPORTCOMBINATION = 87;

    private static final int LAYOUT_FRAGMENTSPORTCOMBINATIONDETAIL = 88;

    private static final int LAYOUT_FRAGMENTSPORTCOMBINATIONDETAILSTART = 89;

    private static final int LAYOUT_FRAGMENTSPORTCOMPETITION = 90;

    /**
     * The trailing digit is part of the resource name fragment_sport_competition1. This id, its
     * tag 'layout/fragment_sport_competition1_0' and its binding class are therefore separate from
     * those of FRAGMENTSPORTCOMPETITION at 90.
     */
    private static final int LAYOUT_FRAGMENTSPORTCOMPETITION1 = 91;

    private static final int LAYOUT_FRAGMENTSPORTCOMPETITIONINFO = 92;

    private static final int LAYOUT_FRAGMENTSPORTDETAIL = 93;

    private static final int LAYOUT_FRAGMENTSPORTEVENTDETAIL = 94;

    private static final int LAYOUT_FRAGMENTSPORTINVITEUSER = 95;

    private static final int LAYOUT_FRAGMENTSPORTRULE = 96;

    private static final int LAYOUT_FRAGMENTSPORTSETTING = 97;

    private static final int LAYOUT_FRAGMENTSPORTSIGNUP = 98;

    private static final int LAYOUT_FRAGMENTSPORTSIGNUPSCHOOL = 99;

    /**
     * Highest id handled by the second switch, because (100 - 1) / 50 = 1. Its case is the last
     * one before that switch's return null.
     */
    private static final int LAYOUT_FRAGMENTSPORTSPORTWEB = 100;

    /**
     * Lowest id passed to getDataBinderForHighLayouts. Its case label lives in that method and not
     * in getDataBinder, so anyone searching for where this layout is bound has to look there.
     */
    private static final int LAYOUT_FRAGMENTSPORTSTART = 101;

    private static final int LAYOUT_FRAGMENTSPORTTASK = 102;

    private static final int LAYOUT_FRAGMENTSPORTTASKDETAIL = 103;

    private static final int LAYOUT_FRAGMENTSPORTTASKRANKING = 104;

    private static final int LAYOUT_FRAGMENTSPORTTEAM = 105;

    private static final int LAYOUT_FRAGMENTSPORTTRAIN = 106;

    private static final int LAYOUT_FRAGMENTSPORTVIDEO = 107;

    private static final int LAYOUT_FRAGMENTSPORTVIDEODETAIL = 108;

    private static final int LAYOUT_FRAGMENTSPORTVIDEOPLAY = 109;

    private static final int LAYOUT_FRAGMENTSTUDY = 110;

    private static final int LAYOUT_FRAGMENTSTUDYCHOOSELEVEL = 111;

    private static final int LAYOUT_FRAGMENTSTUDYVIDEO = 112;

    private static final int LAYOUT_FRAGMENTSTUDYVIDEODETAIL = 113;

    private static final int LAYOUT_FRAGMENTTEAMSCORE = 114;

    private static final int LAYOUT_FRAGMENTTFEPNPOSENET = 115;

    private static final int LAYOUT_FRAGMENTUSERINFO = 116;

    /**
     * The pop layouts, 117 to 119, close the numbering and all fall in group 2, so their cases sit
     * in getDataBinderForHighLayouts.
     */
    private static final int LAYOUT_POPDATAPROJECT = 117;

    private static final int LAYOUT_POPEXAMINATIONCLASS = 118;

    /**
     * Highest local id. A layout appended after it would get 120, and since (120 - 1) / 50 = 2 it
     * would still go to getDataBinderForHighLayouts. It would then need only a new put and a new
     * case in that method. This holds for every appended id up to 150.
     */
    private static final int LAYOUT_POPSTUDYLEVEL = 119;

    /**
     * The initial capacity of 119 equals the number of local ids above. It is only a sizing hint,
     * so more entries still fit, but keeping the two equal lets the table fill without growing.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

    static {
        // Every layout handled below needs exactly one entry here. A layout missing from this
        // table gets null from getDataBinder even if its case exists. If the same R.layout key
        // were put twice, the later put would replace the earlier value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        // The right-hand values are the fixed local ids. The keys are R.layout resource ids whose
        // numbers are not set by this class. SparseIntArray keeps its keys sorted and finds them
        // by binary search, so the order of these calls affects only the work done while
        // inserting, not the result of any later lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_apply, LAYOUT_ADAPTERAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_competition, LAYOUT_ADAPTERCOMPETITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data_honor, LAYOUT_ADAPTERDATAHONOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_day, LAYOUT_ADAPTERDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_rank_list, LAYOUT_ADAPTEREVENTRANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam_list, LAYOUT_ADAPTEREXAMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_examiation, LAYOUT_ADAPTEREXAMIATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_examination_subject, LAYOUT_ADAPTEREXAMINATIONSUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_user, LAYOUT_ADAPTERINVITEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menber_score, LAYOUT_ADAPTERMENBERSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_class, LAYOUT_ADAPTERMYCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_video, LAYOUT_ADAPTERMYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_number, LAYOUT_ADAPTERNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_personal_score, LAYOUT_ADAPTERPERSONALSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pop_class, LAYOUT_ADAPTERPOPCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pop_level, LAYOUT_ADAPTERPOPLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pop_task, LAYOUT_ADAPTERPOPTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rank, LAYOUT_ADAPTERRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ranking, LAYOUT_ADAPTERRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record, LAYOUT_ADAPTERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_school, LAYOUT_ADAPTERSCHOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_up, LAYOUT_ADAPTERSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sport_combination, LAYOUT_ADAPTERSPORTCOMBINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sport_combination_detail, LAYOUT_ADAPTERSPORTCOMBINATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sport_competition, LAYOUT_ADAPTERSPORTCOMPETITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sport_event_apply_list, LAYOUT_ADAPTERSPORTEVENTAPPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sport_event_detail, LAYOUT_ADAPTERSPORTEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sport_rule, LAYOUT_ADAPTERSPORTRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sport_task, LAYOUT_ADAPTERSPORTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_study_video, LAYOUT_ADAPTERSTUDYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_sport_rule, LAYOUT_ADAPTERSUBSPORTRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_team_score, LAYOUT_ADAPTERTEAMSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_team_user, LAYOUT_ADAPTERTEAMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train, LAYOUT_ADAPTERTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_connect, LAYOUT_DIALOGBLECONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_item, LAYOUT_DIALOGCHOOSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_photo, LAYOUT_DIALOGCHOOSEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city, LAYOUT_DIALOGCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_team_name, LAYOUT_DIALOGEDITTEAMNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_tip, LAYOUT_DIALOGENDTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_examination, LAYOUT_DIALOGEXAMINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_examination_subject, LAYOUT_DIALOGEXAMINATIONSUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_tip, LAYOUT_DIALOGLOGINTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permisson, LAYOUT_DIALOGPERMISSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record, LAYOUT_DIALOGRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_up, LAYOUT_DIALOGSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skip_tip, LAYOUT_DIALOGSKIPTIP);
        // dialog_sport_finish is paired with 50, the last value that lands in the first switch,
        // and dialog_time_day on the next line is paired with 51. The put records no group;
        // getDataBinder derives the group from the value on every call.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sport_finish, LAYOUT_DIALOGSPORTFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_day, LAYOUT_DIALOGTIMEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_day_end, LAYOUT_DIALOGTIMEDAYEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info, LAYOUT_DIALOGUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_list, LAYOUT_FRAGMENTAPPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_ranking, LAYOUT_FRAGMENTDATARANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_statistics, LAYOUT_FRAGMENTDATASTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_rank, LAYOUT_FRAGMENTEVENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_rank_list, LAYOUT_FRAGMENTEVENTRANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examination, LAYOUT_FRAGMENTEXAMINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examination_list, LAYOUT_FRAGMENTEXAMINATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget, LAYOUT_FRAGMENTFORGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest, LAYOUT_FRAGMENTINTEREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_class, LAYOUT_FRAGMENTJOINCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menber_score, LAYOUT_FRAGMENTMENBERSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_class, LAYOUT_FRAGMENTMYCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_class_scan, LAYOUT_FRAGMENTMYCLASSSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_connect, LAYOUT_FRAGMENTMYCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_honor, LAYOUT_FRAGMENTMYHONOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_pdf, LAYOUT_FRAGMENTMYPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_setting, LAYOUT_FRAGMENTMYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score, LAYOUT_FRAGMENTSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport, LAYOUT_FRAGMENTSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_ai, LAYOUT_FRAGMENTSPORTAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_ai_start, LAYOUT_FRAGMENTSPORTAISTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_apply_list, LAYOUT_FRAGMENTSPORTAPPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_combination, LAYOUT_FRAGMENTSPORTCOMBINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_combination_detail, LAYOUT_FRAGMENTSPORTCOMBINATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_combination_detail_start, LAYOUT_FRAGMENTSPORTCOMBINATIONDETAILSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_competition, LAYOUT_FRAGMENTSPORTCOMPETITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_competition1, LAYOUT_FRAGMENTSPORTCOMPETITION1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_competition_info, LAYOUT_FRAGMENTSPORTCOMPETITIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_detail, LAYOUT_FRAGMENTSPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_event_detail, LAYOUT_FRAGMENTSPORTEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_invite_user, LAYOUT_FRAGMENTSPORTINVITEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_rule, LAYOUT_FRAGMENTSPORTRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_setting, LAYOUT_FRAGMENTSPORTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_sign_up, LAYOUT_FRAGMENTSPORTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_sign_up_school, LAYOUT_FRAGMENTSPORTSIGNUPSCHOOL);
        // Paired with 100, the last value for the second switch. The next put,
        // fragment_sport_start with 101, is the first value routed to getDataBinderForHighLayouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_sport_web, LAYOUT_FRAGMENTSPORTSPORTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_start, LAYOUT_FRAGMENTSPORTSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_task, LAYOUT_FRAGMENTSPORTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_task_detail, LAYOUT_FRAGMENTSPORTTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_task_ranking, LAYOUT_FRAGMENTSPORTTASKRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_team, LAYOUT_FRAGMENTSPORTTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_train, LAYOUT_FRAGMENTSPORTTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_video, LAYOUT_FRAGMENTSPORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_video_detail, LAYOUT_FRAGMENTSPORTVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_video_play, LAYOUT_FRAGMENTSPORTVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_choose_level, LAYOUT_FRAGMENTSTUDYCHOOSELEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_video, LAYOUT_FRAGMENTSTUDYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_video_detail, LAYOUT_FRAGMENTSTUDYVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_score, LAYOUT_FRAGMENTTEAMSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfe_pn_posenet, LAYOUT_FRAGMENTTFEPNPOSENET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_data_project, LAYOUT_POPDATAPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_examination_class, LAYOUT_POPEXAMINATIONCLASS);
        // Last of the 119 puts. After this block, the methods in this class only read the table
        // through get.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_study_level, LAYOUT_POPSTUDYLEVEL);
    }

    /**
     * Single-root lookup. A layout id that is not in the table gives null. A known layout requires
     * a tag on the root view and throws if the tag is absent or does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id comes back as 0, the default of SparseIntArray.get, and the test
        // below rejects it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Negative values never occur here because every stored value is between 1 and 119, so
        // this test amounts to asking whether the layout is in the table. For any id this class
        // never put, the method skips every check, including the tag check, and returns null
        // without throwing.
        if(localizedLayoutId > 0) {
            // The tag identifies the layout the view was inflated from. Each case compares it with
            // the expected string before building a binding, so a view from another layout is
            // never wrapped in the wrong binding class.
            final Object tag = view.getTag();
            // This check runs before the group is computed. A listed layout with no tag therefore
            // fails here, whichever switch would have handled it.
            if(tag == null) {
                // A plain RuntimeException without the layout name. The tag-mismatch cases below
                // throw IllegalArgumentException with the layout name, so a caller or a log can
                // tell the two failures apart by type.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50 ids
            int group = (localizedLayoutId - 1) / 50;
            // Worked numbers for the grouping. Local id 50 gives (50 - 1) / 50 = 0, 51 gives 50 /
            // 50 = 1, 101 gives 100 / 50 = 2, and the largest id, 119, gives 118 / 50 = 2. An id
            // of 151 or above would give 3, which no branch handles, so it would end at the final
            // return null.
            if(group == 0) {
                // Every case in this switch either returns a binding or throws. None falls through
                // to the next case, which is why no break statements are needed.
                switch(localizedLayoutId) {
                    // Worked trace: R.layout.activity_main looks up to 1, (1 - 1) / 50 = 0 picks
                    // this switch, and this case requires the tag 'layout/activity_main_0'. A root
                    // tagged 'layout/adapter_day_0' and passed with the activity_main id reaches
                    // the throw below instead of being bound.
                    case  LAYOUT_ACTIVITYMAIN: {
                        // The tag must equal this exact string. String.equals returns false for an
                        // argument that is not a String, so a tag of another type also ends in the
                        // IllegalArgumentException below.
                        if ("layout/activity_main_0".equals(tag)) {
                            // The component argument is passed through untouched, since
                            // getDataBinder never reads it. Whatever a null component leads to is
                            // decided by the binding constructor.
                            return new ActivityMainBinding(component, view);
                        }
                        // The message carries the tag actually found, which shows which layout the
                        // view really came from.
                        throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
                    }
                    // Every case follows one pattern. The accepted tag is 'layout/' plus the
                    // resource name plus '_0', the binding class matches that resource, and the
                    // exception message repeats the resource name. Renaming a layout means
                    // changing all three together, along with the put and the constant.
                    case  LAYOUT_ADAPTERAPPLY: {
                        if ("layout/adapter_apply_0".equals(tag)) {
                            return new AdapterApplyBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_apply is invalid. Received: ", tag));
                    }
                    // adapter_competition (3) and adapter_sport_competition (26) are in separate
                    // cases. The exact tag alone decides which of the two a root can be bound as.
                    case  LAYOUT_ADAPTERCOMPETITION: {
                        if ("layout/adapter_competition_0".equals(tag)) {
                            return new AdapterCompetitionBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_competition is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERDATAHONOR: {
                        if ("layout/adapter_data_honor_0".equals(tag)) {
                            return new AdapterDataHonorBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_data_honor is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERDAY: {
                        if ("layout/adapter_day_0".equals(tag)) {
                            return new AdapterDayBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_day is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTEREVENTRANKLIST: {
                        if ("layout/adapter_event_rank_list_0".equals(tag)) {
                            return new AdapterEventRankListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_event_rank_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTEREXAMLIST: {
                        if ("layout/adapter_exam_list_0".equals(tag)) {
                            return new AdapterExamListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_exam_list is invalid. Received: ", tag));
                    }
                    // The tag and the message use the same resource name as the constant,
                    // adapter_examiation, so the view must carry exactly
                    // 'layout/adapter_examiation_0'. The neighbouring adapter_examination_subject
                    // case does not accept that tag, and this case does not accept its tag either.
                    case  LAYOUT_ADAPTEREXAMIATION: {
                        if ("layout/adapter_examiation_0".equals(tag)) {
                            return new AdapterExamiationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_examiation is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTEREXAMINATIONSUBJECT: {
                        if ("layout/adapter_examination_subject_0".equals(tag)) {
                            return new AdapterExaminationSubjectBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_examination_subject is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERINVITEUSER: {
                        if ("layout/adapter_invite_user_0".equals(tag)) {
                            return new AdapterInviteUserBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_invite_user is invalid. Received: ", tag));
                    }
                    // The tag spells the resource name as adapter_menber_score, matching the
                    // import and the constant. fragment_menber_score at 69 is a different layout
                    // with its own case and its own tag.
                    case  LAYOUT_ADAPTERMENBERSCORE: {
                        if ("layout/adapter_menber_score_0".equals(tag)) {
                            return new AdapterMenberScoreBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_menber_score is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERMYCLASS: {
                        if ("layout/adapter_my_class_0".equals(tag)) {
                            return new AdapterMyClassBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_my_class is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERMYVIDEO: {
                        if ("layout/adapter_my_video_0".equals(tag)) {
                            return new AdapterMyVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_my_video is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERNUMBER: {
                        if ("layout/adapter_number_0".equals(tag)) {
                            return new AdapterNumberBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_number is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERPERSONALSCORE: {
                        if ("layout/adapter_personal_score_0".equals(tag)) {
                            return new AdapterPersonalScoreBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_personal_score is invalid. Received: ", tag));
                    }
                    // adapter_pop_class, adapter_pop_level and adapter_pop_task, local ids 16 to
                    // 18, are adapter layouts and not part of the pop run at 117 to 119. Their
                    // tags begin with 'layout/adapter_pop_' and are checked in this first switch.
                    case  LAYOUT_ADAPTERPOPCLASS: {
                        if ("layout/adapter_pop_class_0".equals(tag)) {
                            return new AdapterPopClassBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_pop_class is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERPOPLEVEL: {
                        if ("layout/adapter_pop_level_0".equals(tag)) {
                            return new AdapterPopLevelBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_pop_level is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERPOPTASK: {
                        if ("layout/adapter_pop_task_0".equals(tag)) {
                            return new AdapterPopTaskBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_pop_task is invalid. Received: ", tag));
                    }
                    // String.equals compares the whole string. The tag 'layout/adapter_rank_0'
                    // here and 'layout/adapter_ranking_0' in the next case never match each
                    // other's views, even though one resource name begins with the other.
                    case  LAYOUT_ADAPTERRANK: {
                        if ("layout/adapter_rank_0".equals(tag)) {
                            return new AdapterRankBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_rank is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERRANKING: {
                        if ("layout/adapter_ranking_0".equals(tag)) {
                            return new AdapterRankingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_ranking is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERRECORD: {
                        if ("layout/adapter_record_0".equals(tag)) {
                            return new AdapterRecordBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSCHOOL: {
                        if ("layout/adapter_school_0".equals(tag)) {
                            return new AdapterSchoolBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_school is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSIGNUP: {
                        if ("layout/adapter_sign_up_0".equals(tag)) {
                            return new AdapterSignUpBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sign_up is invalid. Received: ", tag));
                    }
                    // adapter_sport_combination (24) and adapter_sport_combination_detail (25) are
                    // separate layouts with separate tags and binding classes. A root tagged for
                    // the detail layout but passed with the plain layout's id throws here and is
                    // not bound.
                    case  LAYOUT_ADAPTERSPORTCOMBINATION: {
                        if ("layout/adapter_sport_combination_0".equals(tag)) {
                            return new AdapterSportCombinationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sport_combination is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSPORTCOMBINATIONDETAIL: {
                        if ("layout/adapter_sport_combination_detail_0".equals(tag)) {
                            return new AdapterSportCombinationDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sport_combination_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSPORTCOMPETITION: {
                        if ("layout/adapter_sport_competition_0".equals(tag)) {
                            return new AdapterSportCompetitionBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sport_competition is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSPORTEVENTAPPLYLIST: {
                        if ("layout/adapter_sport_event_apply_list_0".equals(tag)) {
                            return new AdapterSportEventApplyListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sport_event_apply_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSPORTEVENTDETAIL: {
                        if ("layout/adapter_sport_event_detail_0".equals(tag)) {
                            return new AdapterSportEventDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sport_event_detail is invalid. Received: ", tag));
                    }
                    // adapter_sport_rule (29) and adapter_sub_sport_rule (32) differ only by the
                    // inserted 'sub'. Each case accepts only its own full tag.
                    case  LAYOUT_ADAPTERSPORTRULE: {
                        if ("layout/adapter_sport_rule_0".equals(tag)) {
                            return new AdapterSportRuleBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sport_rule is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSPORTTASK: {
                        if ("layout/adapter_sport_task_0".equals(tag)) {
                            return new AdapterSportTaskBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sport_task is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSTUDYVIDEO: {
                        if ("layout/adapter_study_video_0".equals(tag)) {
                            return new AdapterStudyVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_study_video is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERSUBSPORTRULE: {
                        if ("layout/adapter_sub_sport_rule_0".equals(tag)) {
                            return new AdapterSubSportRuleBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_sub_sport_rule is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERTEAMSCORE: {
                        if ("layout/adapter_team_score_0".equals(tag)) {
                            return new AdapterTeamScoreBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_team_score is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERTEAMUSER: {
                        if ("layout/adapter_team_user_0".equals(tag)) {
                            return new AdapterTeamUserBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_team_user is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ADAPTERTRAIN: {
                        if ("layout/adapter_train_0".equals(tag)) {
                            return new AdapterTrainBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for adapter_train is invalid. Received: ", tag));
                    }
                    // First dialog case, local id 36, directly after adapter_train at 35. Dialog
                    // roots go through the same lookup, group and tag checks as adapter and
                    // fragment roots; nothing in this method treats them differently.
                    case  LAYOUT_DIALOGBLECONNECT: {
                        if ("layout/dialog_ble_connect_0".equals(tag)) {
                            return new DialogBleConnectBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_ble_connect is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGCHOOSEITEM: {
                        if ("layout/dialog_choose_item_0".equals(tag)) {
                            return new DialogChooseItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_choose_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGCHOOSEPHOTO: {
                        if ("layout/dialog_choose_photo_0".equals(tag)) {
                            return new DialogChoosePhotoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_choose_photo is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGCITY: {
                        if ("layout/dialog_city_0".equals(tag)) {
                            return new DialogCityBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_city is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGEDITTEAMNAME: {
                        if ("layout/dialog_edit_team_name_0".equals(tag)) {
                            return new DialogEditTeamNameBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_edit_team_name is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGENDTIP: {
                        if ("layout/dialog_end_tip_0".equals(tag)) {
                            return new DialogEndTipBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_end_tip is invalid. Received: ", tag));
                    }
                    // dialog_examination (42) and dialog_examination_subject (43) each need their
                    // own full tag. A view tagged for one and passed with the other's id throws
                    // IllegalArgumentException naming the layout that was asked for.
                    case  LAYOUT_DIALOGEXAMINATION: {
                        if ("layout/dialog_examination_0".equals(tag)) {
                            return new DialogExaminationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_examination is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGEXAMINATIONSUBJECT: {
                        if ("layout/dialog_examination_subject_0".equals(tag)) {
                            return new DialogExaminationSubjectBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_examination_subject is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGLOADING: {
                        if ("layout/dialog_loading_0".equals(tag)) {
                            return new DialogLoadingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_loading is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGLOGINTIP: {
                        if ("layout/dialog_login_tip_0".equals(tag)) {
                            return new DialogLoginTipBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_login_tip is invalid. Received: ", tag));
                    }
                    // The accepted tag repeats the resource name dialog_permisson letter for
                    // letter, as do the constant and the binding class. Changing the spelling in
                    // one place alone would make every view of this layout fail the check.
                    case  LAYOUT_DIALOGPERMISSON: {
                        if ("layout/dialog_permisson_0".equals(tag)) {
                            return new DialogPermissonBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_permisson is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGRECORD: {
                        if ("layout/dialog_record_0".equals(tag)) {
                            return new DialogRecordBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGSIGNUP: {
                        if ("layout/dialog_sign_up_0".equals(tag)) {
                            return new DialogSignUpBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_sign_up is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGSKIPTIP: {
                        if ("layout/dialog_skip_tip_0".equals(tag)) {
                            return new DialogSkipTipBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_skip_tip is invalid. Received: ", tag));
                    }
                    // Last case of the first switch, local id 50. This is the highest id the
                    // switch can receive, since 51 already yields group 1.
                    case  LAYOUT_DIALOGSPORTFINISH: {
                        if ("layout/dialog_sport_finish_0".equals(tag)) {
                            return new DialogSportFinishBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_sport_finish is invalid. Received: ", tag));
                    }
                }
                // Every local id from 1 to 50 has a case above, so this line is reached only if a
                // constant in that range is added without a matching case.
                return null;
            }
            // Handles local ids 51 to 100.
            if(group == 1) {
                switch(localizedLayoutId) {
                    // First case of the second switch, local id 51. This switch runs only when
                    // (localizedLayoutId - 1) / 50 equals 1, so ids 1 to 50 never reach these
                    // labels.
                    case  LAYOUT_DIALOGTIMEDAY: {
                        if ("layout/dialog_time_day_0".equals(tag)) {
                            return new DialogTimeDayBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_time_day is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGTIMEDAYEND: {
                        if ("layout/dialog_time_day_end_0".equals(tag)) {
                            return new DialogTimeDayEndBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_time_day_end is invalid. Received: ", tag));
                    }
                    // dialog_tip is the short name among several tip dialogs: dialog_end_tip,
                    // dialog_login_tip and dialog_skip_tip have their own cases and tags. A root
                    // tagged 'layout/dialog_tip_0' is accepted only here.
                    case  LAYOUT_DIALOGTIP: {
                        if ("layout/dialog_tip_0".equals(tag)) {
                            return new DialogTipBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_tip is invalid. Received: ", tag));
                    }
                    case  LAYOUT_DIALOGUSERINFO: {
                        if ("layout/dialog_user_info_0".equals(tag)) {
                            return new DialogUserInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for dialog_user_info is invalid. Received: ", tag));
                    }
                    // Local id 55, the first fragment case. Fragment roots are checked against
                    // their tag exactly like adapter and dialog roots.
                    case  LAYOUT_FRAGMENTABOUT: {
                        if ("layout/fragment_about_0".equals(tag)) {
                            return new FragmentAboutBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_about is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTAPPLYLIST: {
                        if ("layout/fragment_apply_list_0".equals(tag)) {
                            return new FragmentApplyListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_apply_list is invalid. Received: ", tag));
                    }
                    // fragment_data (57) is followed by fragment_data_ranking (58) and
                    // fragment_data_statistics (59). Because equals compares whole strings, none
                    // of the three accepts a root tagged for another.
                    case  LAYOUT_FRAGMENTDATA: {
                        if ("layout/fragment_data_0".equals(tag)) {
                            return new FragmentDataBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_data is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTDATARANKING: {
                        if ("layout/fragment_data_ranking_0".equals(tag)) {
                            return new FragmentDataRankingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_data_ranking is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTDATASTATISTICS: {
                        if ("layout/fragment_data_statistics_0".equals(tag)) {
                            return new FragmentDataStatisticsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_data_statistics is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTEVENTRANK: {
                        if ("layout/fragment_event_rank_0".equals(tag)) {
                            return new FragmentEventRankBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_event_rank is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTEVENTRANKLIST: {
                        if ("layout/fragment_event_rank_list_0".equals(tag)) {
                            return new FragmentEventRankListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_event_rank_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTEXAMINATION: {
                        if ("layout/fragment_examination_0".equals(tag)) {
                            return new FragmentExaminationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_examination is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTEXAMINATIONLIST: {
                        if ("layout/fragment_examination_list_0".equals(tag)) {
                            return new FragmentExaminationListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_examination_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTFORGET: {
                        if ("layout/fragment_forget_0".equals(tag)) {
                            return new FragmentForgetBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_forget is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTINTEREST: {
                        if ("layout/fragment_interest_0".equals(tag)) {
                            return new FragmentInterestBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_interest is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTJOINCLASS: {
                        if ("layout/fragment_join_class_0".equals(tag)) {
                            return new FragmentJoinClassBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_join_class is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTKNOWLEDGE: {
                        if ("layout/fragment_knowledge_0".equals(tag)) {
                            return new FragmentKnowledgeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_knowledge is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTLOGIN: {
                        if ("layout/fragment_login_0".equals(tag)) {
                            return new FragmentLoginBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_login is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMENBERSCORE: {
                        if ("layout/fragment_menber_score_0".equals(tag)) {
                            return new FragmentMenberScoreBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_menber_score is invalid. Received: ", tag));
                    }
                    // fragment_my (70), fragment_my_class (71) and fragment_my_class_scan (72)
                    // share a prefix, but each case accepts only its full tag. A view tagged
                    // 'layout/fragment_my_class_0' passed with the id of fragment_my throws
                    // IllegalArgumentException naming fragment_my.
                    case  LAYOUT_FRAGMENTMY: {
                        if ("layout/fragment_my_0".equals(tag)) {
                            return new FragmentMyBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_my is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMYCLASS: {
                        if ("layout/fragment_my_class_0".equals(tag)) {
                            return new FragmentMyClassBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_my_class is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMYCLASSSCAN: {
                        if ("layout/fragment_my_class_scan_0".equals(tag)) {
                            return new FragmentMyClassScanBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_my_class_scan is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMYCONNECT: {
                        if ("layout/fragment_my_connect_0".equals(tag)) {
                            return new FragmentMyConnectBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_my_connect is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMYHONOR: {
                        if ("layout/fragment_my_honor_0".equals(tag)) {
                            return new FragmentMyHonorBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_my_honor is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMYPDF: {
                        if ("layout/fragment_my_pdf_0".equals(tag)) {
                            return new FragmentMyPdfBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_my_pdf is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMYSETTING: {
                        if ("layout/fragment_my_setting_0".equals(tag)) {
                            return new FragmentMySettingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_my_setting is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTPERSONAL: {
                        if ("layout/fragment_personal_0".equals(tag)) {
                            return new FragmentPersonalBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_personal is invalid. Received: ", tag));
                    }
                    // fragment_rank_list (78) and fragment_ranking_list (79) differ by three
                    // letters in the middle. Each needs its own exact tag, and the messages name
                    // the layout that was requested, not the one found.
                    case  LAYOUT_FRAGMENTRANKLIST: {
                        if ("layout/fragment_rank_list_0".equals(tag)) {
                            return new FragmentRankListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_rank_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTRANKINGLIST: {
                        if ("layout/fragment_ranking_list_0".equals(tag)) {
                            return new FragmentRankingListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_ranking_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTREGISTER: {
                        if ("layout/fragment_register_0".equals(tag)) {
                            return new FragmentRegisterBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_register is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSCORE: {
                        if ("layout/fragment_score_0".equals(tag)) {
                            return new FragmentScoreBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_score is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSHARE: {
                        if ("layout/fragment_share_0".equals(tag)) {
                            return new FragmentShareBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_share is invalid. Received: ", tag));
                    }
                    // fragment_sport is 83, and the longer names that start with it run from 84 to
                    // 109. Some of those sit in this switch and some in
                    // getDataBinderForHighLayouts, and each still needs its own exact tag.
                    case  LAYOUT_FRAGMENTSPORT: {
                        if ("layout/fragment_sport_0".equals(tag)) {
                            return new FragmentSportBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTAI: {
                        if ("layout/fragment_sport_ai_0".equals(tag)) {
                            return new FragmentSportAiBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_ai is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTAISTART: {
                        if ("layout/fragment_sport_ai_start_0".equals(tag)) {
                            return new FragmentSportAiStartBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_ai_start is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTAPPLYLIST: {
                        if ("layout/fragment_sport_apply_list_0".equals(tag)) {
                            return new FragmentSportApplyListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_apply_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTCOMBINATION: {
                        if ("layout/fragment_sport_combination_0".equals(tag)) {
                            return new FragmentSportCombinationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_combination is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTCOMBINATIONDETAIL: {
                        if ("layout/fragment_sport_combination_detail_0".equals(tag)) {
                            return new FragmentSportCombinationDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_combination_detail is invalid. Received: ", tag));
                    }
                    // The longest tag in this switch,
                    // 'layout/fragment_sport_combination_detail_start_0'. It shares its start with
                    // the two cases above, yet only an exact match builds a
                    // FragmentSportCombinationDetailStartBinding.
                    case  LAYOUT_FRAGMENTSPORTCOMBINATIONDETAILSTART: {
                        if ("layout/fragment_sport_combination_detail_start_0".equals(tag)) {
                            return new FragmentSportCombinationDetailStartBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_combination_detail_start is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTCOMPETITION: {
                        if ("layout/fragment_sport_competition_0".equals(tag)) {
                            return new FragmentSportCompetitionBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_competition is invalid. Received: ", tag));
                    }
                    // The tag ends in 'competition1_0', keeping the digit from the resource name.
                    // 'layout/fragment_sport_competition_0' is accepted only by the case just
                    // above.
                    case  LAYOUT_FRAGMENTSPORTCOMPETITION1: {
                        if ("layout/fragment_sport_competition1_0".equals(tag)) {
                            return new FragmentSportCompetition1Binding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_competition1 is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTCOMPETITIONINFO: {
                        if ("layout/fragment_sport_competition_info_0".equals(tag)) {
                            return new FragmentSportCompetitionInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_competition_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTDETAIL: {
                        if ("layout/fragment_sport_detail_0".equals(tag)) {
                            return new FragmentSportDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTEVENTDETAIL: {
                        if ("layout/fragment_sport_event_detail_0".equals(tag)) {
                            return new FragmentSportEventDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_event_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTINVITEUSER: {
                        if ("layout/fragment_sport_invite_user_0".equals(tag)) {
                            return new FragmentSportInviteUserBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_invite_user is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTRULE: {
                        if ("layout/fragment_sport_rule_0".equals(tag)) {
                            return new FragmentSportRuleBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_rule is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTSETTING: {
                        if ("layout/fragment_sport_setting_0".equals(tag)) {
                            return new FragmentSportSettingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_setting is invalid. Received: ", tag));
                    }
                    // fragment_sport_sign_up (98) and fragment_sport_sign_up_school (99) are
                    // adjacent ids with tags that differ only in the '_school' suffix. Each
                    // accepts only its own.
                    case  LAYOUT_FRAGMENTSPORTSIGNUP: {
                        if ("layout/fragment_sport_sign_up_0".equals(tag)) {
                            return new FragmentSportSignUpBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_sign_up is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSPORTSIGNUPSCHOOL: {
                        if ("layout/fragment_sport_sign_up_school_0".equals(tag)) {
                            return new FragmentSportSignUpSchoolBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_sign_up_school is invalid. Received: ", tag));
                    }
                    // Last case of the second switch, local id 100, whose group is (100 - 1) / 50
                    // = 1. The next layout, fragment_sport_start at 101, is handled in
                    // getDataBinderForHighLayouts.
                    case  LAYOUT_FRAGMENTSPORTSPORTWEB: {
                        if ("layout/fragment_sport_sport_web_0".equals(tag)) {
                            return new FragmentSportSportWebBinding(component, view);
                        }
                        throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_sport_web is invalid. Received: ", tag));
                    }
                }
                // Same rule as the first group: every id from 51 to 100 has a case above.
                return null;
            }
            // Ids 101 to 119 go to a separate method. The tag has already been checked for null at
            // this point, and that method does not check it again.
            if(group == 2) {
                // The tag read above is passed in, so the view is not asked for it a second time.
                // Whatever the helper gives back, whether a binding, null or an exception, reaches
                // the caller unchanged.
                return getDataBinderForHighLayouts(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for layouts not in the table and for a group with no branch. Null means this
        // mapper does not bind the layout.
        return null;
    }

    /**
     * Multi-root variant. For every input that gets past the checks the result is null, because no
     * layout here is built from a view array. The only effect is the null-tag check on a layout of
     * this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is always in
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table and same 0-for-unknown rule as the single-view overload. An id missing from
        // the table skips the tag check and falls straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // As in the single-view overload, only a positive value means a listed layout. Here that
        // test gates nothing but the tag check.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views are not read.
            final Object tag = views[0].getTag();
            // Same exception type and message as the single-view overload. A missing tag on the
            // first root therefore fails the same way whichever overload is called.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the base adapters mapper as the only dependency, so the layouts it knows are looked
     * up alongside the ones here. Each call builds a new list and a new mapper instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the one element added below. The list can still grow
        // if the caller adds to it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written with its full package because this class has the same simple name,
        // DataBinderMapperImpl. Java does not allow importing a type whose simple name matches the
        // class being declared in the same file.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The returned list is not stored anywhere in this class. Changes a caller makes to it
        // affect only that caller's list.
        return result;
    }

    /**
     * Handles local ids 101 to 119. It does not check the tag for null itself. With a null tag
     * every equals test is false, so a null tag ends in IllegalArgumentException rather than the
     * RuntimeException that getDataBinder throws. A local id outside this range returns null.
     */
    public final ViewDataBinding getDataBinderForHighLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Within this class the only caller is the group 2 branch of getDataBinder, which passes
        // ids 101 to 119. The switch uses the local id directly, so a call with an id such as 5,
        // valid in the first switch, matches no case here and returns null.
        switch(localizedLayoutId) {
            // Worked trace: R.layout.fragment_sport_start looks up to 101, getDataBinder computes
            // (101 - 1) / 50 = 2, and this case compares the tag with
            // 'layout/fragment_sport_start_0' before building the binding.
            case  LAYOUT_FRAGMENTSPORTSTART: {
                if ("layout/fragment_sport_start_0".equals(tag)) {
                    // As in the other switches, the component and view go straight to the binding
                    // constructor. This method keeps no reference to the binding it returns.
                    return new FragmentSportStartBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_start is invalid. Received: ", tag));
            }
            // fragment_sport_task (102), fragment_sport_task_detail (103) and
            // fragment_sport_task_ranking (104) each need their full tag. equals gives no prefix
            // match between them.
            case  LAYOUT_FRAGMENTSPORTTASK: {
                if ("layout/fragment_sport_task_0".equals(tag)) {
                    return new FragmentSportTaskBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_task is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSPORTTASKDETAIL: {
                if ("layout/fragment_sport_task_detail_0".equals(tag)) {
                    return new FragmentSportTaskDetailBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_task_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSPORTTASKRANKING: {
                if ("layout/fragment_sport_task_ranking_0".equals(tag)) {
                    return new FragmentSportTaskRankingBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_task_ranking is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSPORTTEAM: {
                if ("layout/fragment_sport_team_0".equals(tag)) {
                    return new FragmentSportTeamBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_team is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSPORTTRAIN: {
                if ("layout/fragment_sport_train_0".equals(tag)) {
                    return new FragmentSportTrainBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_train is invalid. Received: ", tag));
            }
            // fragment_sport_video (107), fragment_sport_video_detail (108) and
            // fragment_sport_video_play (109) are the last of the fragment_sport names. Their tags
            // differ only after 'video', so the whole string must match.
            case  LAYOUT_FRAGMENTSPORTVIDEO: {
                if ("layout/fragment_sport_video_0".equals(tag)) {
                    return new FragmentSportVideoBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_video is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSPORTVIDEODETAIL: {
                if ("layout/fragment_sport_video_detail_0".equals(tag)) {
                    return new FragmentSportVideoDetailBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_video_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSPORTVIDEOPLAY: {
                if ("layout/fragment_sport_video_play_0".equals(tag)) {
                    return new FragmentSportVideoPlayBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_sport_video_play is invalid. Received: ", tag));
            }
            // fragment_study at 110 is followed by its longer names at 111 to 113. Each of these
            // four cases accepts only the tag built from its own resource name.
            case  LAYOUT_FRAGMENTSTUDY: {
                if ("layout/fragment_study_0".equals(tag)) {
                    return new FragmentStudyBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_study is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSTUDYCHOOSELEVEL: {
                if ("layout/fragment_study_choose_level_0".equals(tag)) {
                    return new FragmentStudyChooseLevelBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_study_choose_level is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSTUDYVIDEO: {
                if ("layout/fragment_study_video_0".equals(tag)) {
                    return new FragmentStudyVideoBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_study_video is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSTUDYVIDEODETAIL: {
                if ("layout/fragment_study_video_detail_0".equals(tag)) {
                    return new FragmentStudyVideoDetailBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_study_video_detail is invalid. Received: ", tag));
            }
            // fragment_team_score (114) and adapter_team_score (33) share a tail, but their tags
            // start with different prefixes, 'layout/fragment_' and 'layout/adapter_'. They live
            // in different switches and never accept each other's roots.
            case  LAYOUT_FRAGMENTTEAMSCORE: {
                if ("layout/fragment_team_score_0".equals(tag)) {
                    return new FragmentTeamScoreBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_team_score is invalid. Received: ", tag));
            }
            // The tag repeats the resource name letter for letter,
            // 'layout/fragment_tfe_pn_posenet_0'. Renaming that layout means changing the put, the
            // constant, the binding import and this string together.
            case  LAYOUT_FRAGMENTTFEPNPOSENET: {
                if ("layout/fragment_tfe_pn_posenet_0".equals(tag)) {
                    return new FragmentTfePnPosenetBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_tfe_pn_posenet is invalid. Received: ", tag));
            }
            // Last fragment case, local id 116. dialog_user_info at 54 has the same tail, but its
            // tag starts with 'layout/dialog_', so neither case accepts the other's root.
            case  LAYOUT_FRAGMENTUSERINFO: {
                if ("layout/fragment_user_info_0".equals(tag)) {
                    return new FragmentUserInfoBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_user_info is invalid. Received: ", tag));
            }
            // First of the three pop layouts, local id 117. These cases follow the same tag
            // pattern as the rest, with 'layout/pop_' at the start.
            case  LAYOUT_POPDATAPROJECT: {
                if ("layout/pop_data_project_0".equals(tag)) {
                    return new PopDataProjectBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for pop_data_project is invalid. Received: ", tag));
            }
            case  LAYOUT_POPEXAMINATIONCLASS: {
                if ("layout/pop_examination_class_0".equals(tag)) {
                    return new PopExaminationClassBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for pop_examination_class is invalid. Received: ", tag));
            }
            // Last case, local id 119, the highest value in the lookup table and the value that
            // the table's initial capacity matches.
            case  LAYOUT_POPSTUDYLEVEL: {
                if ("layout/pop_study_level_0".equals(tag)) {
                    return new PopStudyLevelBinding(component, view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for pop_study_level is invalid. Received: ", tag));
            }
        }
        // Reached only for a local id outside 101 to 119, since every id in that range has a case
        // above.
        return null;
    }
}
