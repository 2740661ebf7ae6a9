package qr.barcode.scanner.anyscan

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.json.JSONObject
import qr.barcode.scanner.anyscan.autolayout.JsonStringRepairer
import qr.barcode.scanner.anyscan.data.AnyscanResultEntity
import qr.barcode.scanner.anyscan.data.RecognizeResult

class AnyscanViewModel : ViewModel() {

    /**
     * Holds at most one undelivered result; a further send suspends until a collector receives it.
     */
    private val channel = Channel<RecognizeResult>(1)
    val resultFlow: Flow<RecognizeResult> = channel.receiveAsFlow()

    suspend fun fetchCombinedInfo(result: RecognizeResult): String {
        return coroutineScope {
            System.currentTimeMillis()

            // Both requests run concurrently on IO; if either throws, coroutineScope cancels the
            // other and rethrows.
            val imageInfoDeferred = async(Dispatchers.IO) {
                System.currentTimeMillis()
                val info = AnyscanRepository.fetchImageInfo(result)
                System.currentTimeMillis()
                info
            }

            val mdInfoDeferred = async(Dispatchers.IO) {
                System.currentTimeMillis()
                val mdInfo = AnyscanRepository.fetchMDInfo(result)
                System.currentTimeMillis()
                mdInfo
            }

            val imageInfo = imageInfoDeferred.await()
            val mdInfo = mdInfoDeferred.await()

            System.currentTimeMillis()

            // The response text is repaired before parsing; if "components" is absent,
            // getJSONArray throws.
            val imageInfoJson = JSONObject(JsonStringRepairer.repair(imageInfo))
            val componentsArray = imageInfoJson.getJSONArray("components")

            val mdComponent = JSONObject().apply {
                put("type", "md")
                put("content", mdInfo)
            }
            // put appends to the same array, so the markdown entry always follows the server's
            // components.
            imageInfoJson.put("components", componentsArray.put(mdComponent))
            imageInfoJson.toString()
        }
    }

    suspend fun fetchImageInfo(result: RecognizeResult): String {
        val primaryKey = result.timestamp
        // Query the cached result from the database using the RecognizeResult's timestamp as the key
        // and return the result if one exists.
        val cachedInfo = AnyscanRepository.database.value.findById(primaryKey)
        // The cache is keyed only by timestamp, so results with equal timestamps share one entry.
        if (cachedInfo != null) {
            return cachedInfo.imageInfo
        }

        // If no cache entry exists for the RecognizeResult, fetch the image info based on the
        // category of the RecognizeResult.
        val info = if (result.category.lowercase() == "object") {
            // Only category "object", matched case-insensitively, gets the merged image and
            // markdown info.
            fetchCombinedInfo(result)
        } else {
            AnyscanRepository.fetchImageInfo(result)
        }

        // Save the fetched image info as an AnyscanResultEntity to the database using the
        // RecognizeResult's timestamp as the key.
        val dao = AnyscanRepository.database.value
        // Reached only after a successful fetch; a thrown request leaves nothing cached.
        dao.insert(AnyscanResultEntity(primaryKey, info, true))
        return info
    }
}
