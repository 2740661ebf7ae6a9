/*
 * Fixed, ordered lists of string resource ids name the topics offered for each category and for
 * narrower card facets, plus question openers and prompt templates. @JvmField makes each list a
 * static field that Java code reads directly. The lists hold ids, not text, and one id can sit in
 * several lists.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R

/** The topics (string resources) a welcome row offers, by category and information card. */
object TopicLists {
    /**
     * The broad animal, plant and stone lists hold five topics; every other list here holds three.
     */
    @JvmField val animalTopics = listOf(R.string.explore_topic_habitat, R.string.explore_topic_diet, R.string.explore_topic_behavior, R.string.explore_topic_lifespan, R.string.explore_topic_fun_facts)
    /**
     * Each facet list opens with its own facet's topic and follows with related ones: fur colour
     * first, then fur care and camouflage.
     */
    @JvmField val animalFurColorTopics = listOf(R.string.explore_topic_fur_color, R.string.explore_topic_fur_care, R.string.explore_topic_camouflage)
    @JvmField val animalBodyColorTopics = listOf(R.string.explore_topic_body_color, R.string.explore_topic_camouflage, R.string.explore_topic_behavior)
    @JvmField val plantTopics = listOf(R.string.explore_topic_care, R.string.explore_topic_watering, R.string.explore_topic_sunlight, R.string.explore_topic_toxicity, R.string.explore_topic_propagation)
    @JvmField val plantLeafTopics = listOf(R.string.explore_topic_leaf, R.string.explore_topic_leaf_shape, R.string.explore_topic_care)
    @JvmField val plantLeafEdgeTopics = listOf(R.string.explore_topic_leaf_edge, R.string.explore_topic_leaf, R.string.explore_topic_leaf_shape)
    @JvmField val plantFruitTopics = listOf(R.string.explore_topic_fruit, R.string.explore_topic_toxicity, R.string.explore_topic_propagation)
    @JvmField val plantBranchTopics = listOf(R.string.explore_topic_branch, R.string.explore_topic_stem_surface, R.string.explore_topic_care)
    /**
     * Same three ids as plantLeafEdgeTopics in another order, which matters because the first
     * entry names the facet itself.
     */
    @JvmField val plantLeafShapeTopics = listOf(R.string.explore_topic_leaf_shape, R.string.explore_topic_leaf_edge, R.string.explore_topic_leaf)
    @JvmField val plantStemSurfaceTopics = listOf(R.string.explore_topic_stem_surface, R.string.explore_topic_branch, R.string.explore_topic_propagation)
    @JvmField val plantFlowerTopics = listOf(R.string.explore_topic_flower, R.string.explore_topic_blooming, R.string.explore_topic_sunlight)
    /**
     * Food, landscape, landmark, art, coin and vehicle have one list each and no facet lists.
     */
    @JvmField val foodTopics = listOf(R.string.explore_topic_nutrition, R.string.explore_topic_recipes, R.string.explore_topic_origin)
    @JvmField val landscapeTopics = listOf(R.string.explore_topic_origin, R.string.explore_topic_best_time, R.string.explore_topic_geology)
    /**
     * explore_topic_history also sits in the art, coin and vehicle lists, so editing that resource
     * changes the wording in all four.
     */
    @JvmField val landmarkTopics = listOf(R.string.explore_topic_history, R.string.explore_topic_architecture, R.string.explore_topic_visiting)
    @JvmField val artTopics = listOf(R.string.explore_topic_artist, R.string.explore_topic_style, R.string.explore_topic_history)
    @JvmField val coinTopics = listOf(R.string.explore_topic_value, R.string.explore_topic_history, R.string.explore_topic_minting)
    @JvmField val vehicleTopics = listOf(R.string.explore_topic_specs, R.string.explore_topic_history, R.string.explore_topic_maintenance)
    /**
     * The stone facet lists below reuse composition, formation, uses and texture from this list,
     * adding stone colour and shape.
     */
    @JvmField val stoneTopics = listOf(R.string.explore_topic_composition, R.string.explore_topic_formation, R.string.explore_topic_uses, R.string.explore_topic_texture, R.string.explore_topic_value)
    @JvmField val stoneColorTopics = listOf(R.string.explore_topic_stone_color, R.string.explore_topic_composition, R.string.explore_topic_formation)
    @JvmField val stoneCompositionTopics = listOf(R.string.explore_topic_composition, R.string.explore_topic_formation, R.string.explore_topic_uses)
    @JvmField val stoneTextureTopics = listOf(R.string.explore_topic_texture, R.string.explore_topic_composition, R.string.explore_topic_uses)
    @JvmField val stoneShapeTopics = listOf(R.string.explore_topic_shape, R.string.explore_topic_formation, R.string.explore_topic_texture)

    /** Openings of the object's own questions when offered as choices. */
    @JvmField val questionStems = listOf("Ask:", "I wonder,", "Curious:")
}

/** Sentences (string resources with one %s) that turn "[entity topic]" into a question. */
object TopicPrompts {
    /**
     * Three templates to pick among; each entry is an Int id that still has to be resolved and
     * given its one argument.
     */
    @JvmField val sentenceResIds = listOf(R.string.explore_prompt_tell, R.string.explore_prompt_know, R.string.explore_prompt_explain)
}
