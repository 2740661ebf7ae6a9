/*
 * Extension on DiscoveryViewModel that returns the discovery screen's config as raw JSON text,
 * read from a named asset through configLoader. If the read throws, an inline literal is returned
 * in its place: a language list and two categories, "popular" with a highlight style and "explore"
 * with a standard style. Each item in a category carries a name, a label icon, an image asset URI,
 * a title and a description. The caller gets text in either case and has to parse it.
 */
package qr.barcode.scanner.fragment

import io.DiscoveryViewModel

// Falls back to the bundled default config when the asset cannot be loaded.
suspend fun DiscoveryViewModel.fetchDiscoveryConfig(): String {
    // The value of the try expression is the function's result, so either the asset text or the
    // literal comes back. The literal is not trimmed, so it starts with a newline, which JSON
    // parsers skip as whitespace.
    return try {
        // The asset name is fixed here, and any exception thrown while reading it sends control to
        // the catch branch.
        configLoader.value.readAsset("discovery_config_v17.json")
    } catch (e: Exception) {
        """
{
  "i18n": ["en", "ar", "de", "es", "fr", "in", "it", "ja", "ko", "ms", "pt", "ru", "th", "tr", "vi", "zh-rCN", "zh-rTW"],
  "categories": [
    {
      "id": "popular",
      "title": "Popular",
      "style": "highlight",
      "items": [
        {
          "name": "plant",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_plant.png",
          "title": "Plants",
          "desc": ""
        },
        {
          "name": "stone",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_stone.png",
          "title": "Stone",
          "desc": ""
        },
        {
          "name": "animal",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_animal.png",
          "title": "Animal",
          "desc": ""
        }
      ]
    },
    {
      "id": "explore",
      "title": "Explore",
      "style": "standard",
      "items": [
        {
          "name": "qrcode",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_categoryqrcode_hand.png",
          "title": "Test",
          "desc": "This is a Qrcode"
        },
        {
          "name": "food",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_food.png",
          "title": "Food",
          "desc": "Earth's hidden treasures"
        },
        {
          "name": "landscape",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_landscape.png",
          "title": "Landscape",
          "desc": "Nature's best views"
        },
        {
          "name": "landmark",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_landmark.png",
          "title": "Landmark",
          "desc": "World wonders at a glance"
        },
        {
          "name": "art",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_art.png",
          "title": "Art",
          "desc": "Art history in your pocket"
        },
        {
          "name": "coin",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_coin.png",
          "title": "Coin",
          "desc": "Currency stories decoded"
        },
        {
          "name": "vehicle",
          "labelIcon": "",
          "image": "file:///android_asset/categories/scan_category_vehicle.png",
          "title": "Vehicle",
          "desc": "Every vehicle identified"
        }
      ]
    }
  ]
}
"""
    }
}
