/*
 * Decodes a page widget as one flat object: each kind of content is its own nullable field, and a
 * widget fills only the ones its template reads. Lists of one element type sit under several keys
 * (news and cardData, streams and liveStreamPlayer, infoBar and ramadanTimer), so a reader must
 * use the key that matches the widget. genericMenu holds Data itself, which lets a widget carry
 * child widgets. config is var, and its default Config() is built anew for each instance. width
 * and height default to -1 rather than null.
 */
package com.brivotor.core.domain.model

import com.brivotor.core.domain.cellmodel.Video
import kotlinx.serialization.Serializable

/**
 * One widget of a page: its config and whichever content its template reads. Content the widget
 * doesn't carry stays null; config, title and category fall back to defaults.
 */
@Serializable
data class Data(
    var config: Config = Config(),
    val title: Config.Text = Config.Text(),
    val category: Config.Text = Config.Text(),
    val image: Config.Image = Config.Image(),
    val isActive: Boolean? = null,
    val width: Int = -1,
    val height: Int = -1,
    val cardData: List<CardData>? = null,
    val menu: List<Menu>? = null,
    val genericMenu: List<Data>? = null,
    val searchOptions: List<Data?>? = null,
    val menuSearch: List<MenuSearch>? = null,
    val categories: List<IntroNotificationModel?>? = null,
    val suggestedSearchList: List<SuggestedSearch>? = null,
    val menuStream: List<MenuStream>? = null,
    val streams: List<Stream>? = null,
    val liveStreamPlayer: List<Stream>? = null,
    val stories: List<Stories>? = null,
    val infoBar: List<InfoBar>? = null,
    val ramadanTimer: List<InfoBar>? = null,
    val news: List<CardData>? = null,
    val videos: List<Video>? = null,
    val astrology: List<Astrology>? = null,
    val exchangeGraphics: List<ExchangeGraphics>? = null,
    val exchangePeriod: ExchangePeriod? = null,
    val liveScore: LiveScore? = null,
    val nextMatch: NextMatchModel.Match? = null,
    val teamInfo: TeamInfo? = null,
    val todayOnTv: List<TodayOnTvData>? = null,
    val webView: WebViewData? = null,
    val listenArticle: ArticleSound? = null,
    val detailTitle: CardData? = null,
    val share: Share? = null,
    val detailSpot: CardData? = null,
    val detailDate: CardData? = null,
    val detailImage: DetailImageModel? = null,
    val detailDescription: DetailDescriptionModel? = null,
    val detailAlbum: DetailAlbumMediasModel? = null,
    val singleImage: SingleImage? = null,
    val sourcesInfo: SourcesInfo? = null,
    val videoPlayer: VideoPlayerModel? = null,
    val privacy: Static? = null,
    val adUnit: AdUnit? = null,
    val advertorial: AdUnit? = null
) {
    /** A bare web widget, as the settings screen opens one. */
    constructor(isActive: Boolean?, cardData: List<CardData>?, webViewData: WebViewData?) :
        this(isActive = isActive, cardData = cardData, webView = webViewData)

    /** A search suggestion chip. */
    @Serializable
    data class SuggestedSearch(val text: String? = null)

    // Wraps the cited sources. Each DetailSource is a CardData with an added isAgency flag, so
    // every source also decodes the card fields.
    @Serializable
    data class SourcesInfo(val articleSourceInfo: List<com.brivotor.core.domain.cellmodel.DetailSource>? = null)
}
