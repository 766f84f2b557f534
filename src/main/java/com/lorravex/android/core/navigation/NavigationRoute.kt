/*
 * Names each navigation destination as a route template, where {name} parts are placeholders that
 * builder functions fill in to make a concrete route. Path placeholders carry ids, and values
 * after ? are query arguments. Builders that take free text pass it through Uri.encode, so spaces,
 * / or & don't break the route.
 */
package com.lorravex.android.core.navigation

import android.net.Uri

/**
 * Each object's route is its template; objects without a builder have no arguments, so their route
 * is used as is.
 */
sealed class NavigationRoute(val route: String) {
    object Splash : NavigationRoute("splash")
    object Login : NavigationRoute("login")
    object BindSchool : NavigationRoute("bind_school")
    /**
     * withTab fills initialTab; for example, withTab("events") gives main?initialTab=events.
     */
    object Main : NavigationRoute("main?initialTab={initialTab}") {
        fun withTab(tab: String): String = "main?initialTab=$tab"
    }
    object Home : NavigationRoute("home")
    object Events : NavigationRoute("events")
    object Profile : NavigationRoute("profile")
    object EventDetail : NavigationRoute("event_detail/{eventId}") {
        fun createRoute(eventId: String) = "event_detail/$eventId"
    }
    object Registration : NavigationRoute("registration/{eventId}") {
        fun createRoute(eventId: String) = "registration/$eventId"
    }
    object RegistrationConfirm : NavigationRoute("registration_confirm/{registrationId}") {
        fun createRoute(registrationId: String) = "registration_confirm/$registrationId"
    }
    object MyEvents : NavigationRoute("my_events")
    object Settings : NavigationRoute("settings")
    object TrainingList : NavigationRoute("training_list")
    object CompetitionPrep : NavigationRoute("competition_prep/{eventId}/{registrationId}") {
        fun createRoute(eventId: String, registrationId: String) = "competition_prep/$eventId/$registrationId"
    }
    object Game : NavigationRoute("game?mode={mode}&eventId={eventId}&registrationId={registrationId}&duration={duration}&category={category}") {
        /**
         * Training mode leaves eventId, registrationId and category empty; createTrainingRoute()
         * yields duration=30.
         */
        fun createTrainingRoute(duration: Int = 30): String =
            "game?mode=training&eventId=&registrationId=&duration=$duration&category="
        /**
         * Competition mode always sets duration=60. Only category is encoded, so a name containing
         * spaces stays one query value.
         */
        fun createCompetitionRoute(eventId: String, registrationId: String, category: String = "个人竞速赛"): String =
            "game?mode=competition&eventId=$eventId&registrationId=$registrationId&duration=60&category=${Uri.encode(category)}"
    }
    object CompetitionResult : NavigationRoute("competition_result/{eventId}?resultId={resultId}") {
        /**
         * A null resultId drops the query part entirely: createRoute("e1") gives
         * competition_result/e1, not resultId=null.
         */
        fun createRoute(eventId: String, resultId: String? = null): String =
            if (resultId != null) "competition_result/$eventId?resultId=$resultId"
            else "competition_result/$eventId"
    }
    object EventResults : NavigationRoute("event_results/{eventId}/{registrationId}") {
        fun createRoute(eventId: String, registrationId: String) = "event_results/$eventId/$registrationId"
    }
    object Leaderboard : NavigationRoute("leaderboard/{eventId}") {
        fun createRoute(eventId: String): String = "leaderboard/$eventId"
    }
    object MyTrainingRecords : NavigationRoute("my_training_records")
    object MyRegistrationRecords : NavigationRoute("my_registration_records")
    object MyResultRecords : NavigationRoute("my_result_records")
    object WebView : NavigationRoute("webview?title={title}&url={url}") {
        /**
         * Both values are encoded, so a url containing ? or & stays inside the url argument
         * instead of splitting into extra query keys.
         */
        fun createRoute(title: String, url: String) =
            "webview?title=${Uri.encode(title)}&url=${Uri.encode(url)}"
    }
}
