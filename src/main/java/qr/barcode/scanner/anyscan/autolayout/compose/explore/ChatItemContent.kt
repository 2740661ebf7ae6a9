/*
 * Renders one chat row in a lazy list, choosing its look from the message's role and type. User
 * messages become a user bubble. Other messages branch on the type's ordinal to a bot bubble, to a
 * welcome view with suggested choices, or to a gradient card whose warning state comes from a
 * per-message flow in ChatViewModel. Welcome choices come either from resource topic lists picked
 * by category and card name or, when those lists are empty, from the recognized object's question
 * strings. The remembered helpers all get the same view model, topicAndQuestions map and
 * lockAfterCard flag, so they share that state across rows.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import io.ActionHandler
import io.ChatWelcomeChoice
import io.ChatWelcomeItem
import io.ChatWelcomeViewKt
import io.ExploreCardContent
import io.MessageBubble
import io.RemoteConfigReader
import io.TopicLists
import io.TopicPrompts
import io.VipLauncher
import io.VipUnlockComposables
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject
import kotlin.random.Random

/**
 * items is the list indexed by invoke, while messages feeds the remember keys and the last-welcome
 * lookup, and lockAfterCard is shared by reference with every ExploreContentLambda built here.
 */
class ChatItemContent(
    private val items: List<ChatMessage>,
    private val recognizeObject: RecognizeObject,
    private val topicAndQuestions: MutableMap<String, Int>,
    private val viewModel: ChatViewModel,
    private val context: Context,
    private val messages: List<ChatMessage>,
    private val lockAfterCard: Ref.BooleanRef
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be inside items, or this throws before anything is drawn.
        val item = items[index]

        // The role must match "user" exactly. Such rows return early and never reach the type
        // branches below.
        if (item.role == "user") {
            MessageBubble.UserMessage(
                message = item,
                null
            )
            return
        }

        // Keyed on the message list too, so a tapped topic is sent with the current history.
        val contentLambda = remember(recognizeObject, messages) {
            ExploreContentLambda(viewModel,recognizeObject,  messages,lockAfterCard, 0)
        }

        // Only ordinals 0 and 2 have their own branches, and every other ordinal falls to the card
        // branch, so reordering MessageType entries changes which branch a message takes.
        when (item.type.ordinal){

            0 -> {

                // A new action object is built whenever any of the four keys changes, including
                // the message itself.
                val loadMore = remember(topicAndQuestions, viewModel, contentLambda, item) {
                    DeleteShortcutsAction(topicAndQuestions, viewModel, contentLambda, item)
                }

                MessageBubble.BotMessage(
                    message = item,
                    onSuggestionClick = null,
                    onLoadMore = loadMore
                )
            }

            2 -> {

                // This is remembered without keys, so it keeps the value from the first
                // composition of this slot even if the row's index later changes.
                val isAfterFirstMessage=remember{index>0}
                // This is also frozen at first composition. For types [Welcome, Text, Welcome],
                // index 2 gives true and index 0 gives false, and a Welcome appended later does
                // not turn index 2 false.
                val isLastWelcomeMessage = remember {
                    index == messages.indexOfLast { it.type == MessageType.Welcome }
                }

                // A null or blank cardName gives null. Otherwise the first InformationCard whose
                // name matches ignoring case is used, so "leaf" maps to Leaf, and an unknown name
                // gives null.
                val topicCategory =
                    item.cardName
                        ?.takeIf { !it.isBlank() }
                        ?.let { name ->
                            InformationCard.values()
                                .firstOrNull { it.name.equals(name, ignoreCase = true) }
                        }

                // Elements of qaItems that are not strings are dropped.
                val qaList = recognizeObject.qaItems.filterIsInstance<String>()

                val localContext = LocalContext.current

                // The choices are rebuilt only when recognizeObject or the card's ordinal changes,
                // so the random sentence picks below stay put across plain recompositions.
                val welcomeItem1 = remember(recognizeObject, topicCategory?.ordinal) {

                    // For example, the remote value " plant, food ,," yields [plant, food].
                    val allowedCategories = RemoteConfigReader.getString("faq_topics_category").split(",")
                        .map { it.trim() }
                        .filter {
                            !it.isBlank()
                        }
                    val noun = recognizeObject.entity
                    // The category is lowercased but the allowlist entries are not, so only
                    // lowercase entries can match.
                    val category = recognizeObject.category.lowercase()
                    // An allowlisted category with questions gets no topics, which sends it to the
                    // question branch. A category with no mapping also gets an empty list.
                    val topicResIds: List<Int> = if (allowedCategories.contains(category) && qaList.isNotEmpty()) {
                    listOf() // If in allowlist, do not show topicCategory questions
                } else {
                    // Only animal, plant and stone refine by card. Every other category ignores
                    // topicCategory.
                    when (category) {
                        "animal" -> when (topicCategory){
                            InformationCard.FurColor -> TopicLists.animalFurColorTopics
                            InformationCard.BodyColor -> TopicLists.animalBodyColorTopics
                            else-> TopicLists.animalTopics
                        }
                        "plant" -> when (topicCategory) {
                            InformationCard.Leaf -> TopicLists.plantLeafTopics
                            InformationCard.LeafEdge -> TopicLists.plantLeafEdgeTopics
                            InformationCard.Fruit -> TopicLists.plantFruitTopics
                            InformationCard.Branch -> TopicLists.plantBranchTopics
                            InformationCard.LeafShape -> TopicLists.plantLeafShapeTopics
                            InformationCard.StemSurface -> TopicLists.plantStemSurfaceTopics
                            InformationCard.Flower -> TopicLists.plantFlowerTopics
                            else -> TopicLists.plantTopics
                        }
                        "food" -> TopicLists.foodTopics
                        "landscape" -> TopicLists.landscapeTopics
                        "landmark" -> TopicLists.landmarkTopics
                        "art" -> TopicLists.artTopics
                        "coin" -> TopicLists.coinTopics
                        "vehicle" -> TopicLists.vehicleTopics
                        "stone" -> when(topicCategory){
                            InformationCard.Color -> TopicLists.stoneColorTopics
                            InformationCard.Composition -> TopicLists.stoneCompositionTopics
                            InformationCard.Texture-> TopicLists.stoneTextureTopics
                            InformationCard.Shape -> TopicLists.stoneShapeTopics
                            else -> TopicLists.stoneTopics
                        }
                        else -> emptyList()
                    }
                }

                    val welcomeChoices = if (topicResIds.isNotEmpty()) {

                        topicResIds.map { resId ->
                            val content = localContext.getString(resId)
                            // The sentence template is picked unseeded for each topic, so it can
                            // differ each time this block recomputes.
                            val sentenceRes = TopicPrompts.sentenceResIds.random()
                            // The template is filled with the noun and the topic in brackets, for
                            // example "[Oak Leaf]" when the noun is Oak and the topic text is
                            // Leaf.
                            val fullText = localContext.getString(
                                sentenceRes,
                                "[${noun} ${localContext.getString(resId)}]"
                            )
                            // If the resource name cannot be looked up, the icon falls back to an
                            // empty string instead of throwing.
                            val resName = runCatching {
                                localContext.resources.getResourceEntryName(resId)
                            }.getOrElse { "" }
                            ChatWelcomeChoice(
                                type = 4,
                                content = content,
                                displayText = fullText,
                                icon = resName

                            )
                        }
                    } else {
                        // This runs when no topic list applies, and it gives an empty choice list
                        // if there are also no questions.
                        qaList.map { q ->
                            // Seeded by the question so the same question always gets the same stem
                            val stem = TopicLists.questionStems.random(
                                Random(q.hashCode())
                            )
                            val displayText = "$stem $q"

                            ChatWelcomeChoice(
                                8,
                                displayText,
                                q,
                                null)
                        }
                    }
                    ChatWelcomeItem(welcomeChoices, noun, topicCategory)
            }

                val topics = remember(topicAndQuestions, contentLambda) {
                    ActionHandler(0, topicAndQuestions,contentLambda)
                }

                ChatWelcomeViewKt.showChatWelcome(isAfterFirstMessage,isLastWelcomeMessage,welcomeItem1,topics, currentComposer, 0)
            }

            else -> {

                // Collecting as state makes this row recompose whenever the message's flow emits a
                // new value.
                val item1 = viewModel.getOrCreateFlow(item.id).collectAsState()

                // The first padding acts as an outer margin before clipping. The corners are 24dp
                // except the 8dp bottom-end one. The gradient goes from transparent to opaque
                // white at 36% of the height. The final 74dp padding is applied after the
                // background, so the gradient also covers that inset area.
                val modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .clip(RoundedCornerShape(24.dp, 24.dp, 24.dp, 8.dp))
                    .widthIn(min = 178.dp)
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.2f to Color("#D4FFFFFF".toColorInt()),
                            0.36f to Color("#FFFFFF".toColorInt())
                        )
                    )
                    .padding(top = 74.dp)
                // The warning decision uses both the message and the latest value from its flow.
                val shouldShow = VipUnlockComposables.shouldShowLengthWarning(item, item1.value, currentComposer)
                // The lambda is kept for as long as the context is the same, and it calls
                // VipLauncher.start with the "deep_explore" source.
                val handleMessage = remember(context) { { VipLauncher.start(context, "deep_explore") } }
                val content = rememberComposableLambda(-1087563921, true, ExploreCardContent(index, item, viewModel, recognizeObject))

                // The modifier, the warning flag, the launcher callback and the card content all
                // come together here.
                VipUnlockComposables.showAnimatedContent(modifier, shouldShow, handleMessage, content, currentComposer, 0)

            }

        }

    }

}
