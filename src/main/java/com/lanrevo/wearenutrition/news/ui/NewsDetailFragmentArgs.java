/*
 * Immutable holder for the eight navigation arguments of the news detail screen. Instances are
 * built directly through the constructor or from a Bundle through Companion.fromBundle. fromBundle
 * checks the keys in a fixed order and throws IllegalArgumentException at the first missing
 * required key, or when newsId or newsPathologies is null; the other strings may be null. hashCode
 * and toString cover all eight fields and read newsPathologies by its contents.
 */
package com.lanrevo.wearenutrition.news.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class NewsDetailFragmentArgs
implements NavArgs
{
    /**
     * The static fromBundle delegates to this single Companion instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final String newsId;
    private final String newsTitle;
    private final String newsBody;
    private final String[] newsPathologies;
    private final String newsImageUrl;
    /**
     * Held as a String exactly as read from the Bundle, not as a number.
     */
    private final String newsCreateDateMilis;
    private final String documentUrl;
    /**
     * True when the Bundle has no published key.
     */
    private final boolean published;

    /**
     * Parameters follow the field order used by fromBundle; no null checks are made here.
     */
    public NewsDetailFragmentArgs(String paramString1, String paramString2, String paramString3, String[] paramArrayOfString, String paramString4, String paramString5, String paramString6, boolean paramBoolean)
    {
        this.newsId = paramString1;
        this.newsTitle = paramString2;
        this.newsBody = paramString3;
        this.newsPathologies = paramArrayOfString;
        this.newsImageUrl = paramString4;
        this.newsCreateDateMilis = paramString5;
        this.documentUrl = paramString6;
        this.published = paramBoolean;
    }

    public final String getNewsId()
    {
        return this.newsId;
    }

    public final String getNewsTitle()
    {
        return this.newsTitle;
    }

    public final String getNewsBody()
    {
        return this.newsBody;
    }

    public final String[] getNewsPathologies()
    {
        return this.newsPathologies;
    }

    public final String getNewsImageUrl()
    {
        return this.newsImageUrl;
    }

    public final String getNewsCreateDateMilis()
    {
        return this.newsCreateDateMilis;
    }

    public final String getDocumentUrl()
    {
        return this.documentUrl;
    }

    public final boolean getPublished()
    {
        return this.published;
    }

    public static final NewsDetailFragmentArgs fromBundle(Bundle paramBundle)
    {
        return Companion.fromBundle(paramBundle);
    }

    @Override
    public boolean equals(Object paramObject)
    {
        // The same reference returns true at once; an object of another type returns false.
        if (this != paramObject)
        {
            if ((paramObject instanceof NewsDetailFragmentArgs))
            {
                NewsDetailFragmentArgs other = (NewsDetailFragmentArgs)paramObject;
                // Compares each field null-safely in declaration order, with published compared
                // last as a primitive; the first mismatch makes the whole check false.
                if ((Intrinsics.areEqual((Object) this.newsId, (Object) other.newsId)) && (Intrinsics.areEqual((Object) this.newsTitle, (Object) other.newsTitle)) && (Intrinsics.areEqual((Object) this.newsBody, (Object) other.newsBody)) && (Intrinsics.areEqual(this.newsPathologies, other.newsPathologies)) && (Intrinsics.areEqual((Object) this.newsImageUrl, (Object) other.newsImageUrl)) && (Intrinsics.areEqual((Object) this.newsCreateDateMilis, (Object) other.newsCreateDateMilis)) && (Intrinsics.areEqual((Object) this.documentUrl, (Object) other.documentUrl)) && this.published == other.published)
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        String newsId = this.newsId;
        // Folds the fields with a multiplier of 31, using 0 for a null field and letting int
        // arithmetic wrap on overflow. With every field null and published true, result stays 0
        // through each step and the method returns 0 + 1 = 1.
        int result = (newsId != null ? newsId.hashCode() : 0) * 31;
        String newsTitle = this.newsTitle;
        result = (result + (newsTitle != null ? newsTitle.hashCode() : 0)) * 31;
        String newsBody = this.newsBody;
        result = (result + (newsBody != null ? newsBody.hashCode() : 0)) * 31;
        String[] newsPathologies = this.newsPathologies;
        // Arrays.hashCode hashes the contents, so two arrays holding the same strings give the
        // same value.
        result = (result + (newsPathologies != null ? Arrays.hashCode(newsPathologies) : 0)) * 31;
        String newsImageUrl = this.newsImageUrl;
        result = (result + (newsImageUrl != null ? newsImageUrl.hashCode() : 0)) * 31;
        String newsCreateDateMilis = this.newsCreateDateMilis;
        result = (result + (newsCreateDateMilis != null ? newsCreateDateMilis.hashCode() : 0)) * 31;
        String documentUrl = this.documentUrl;
        result = (result + (documentUrl != null ? documentUrl.hashCode() : 0)) * 31;
        return result + (this.published ? 1 : 0);
    }

    @Override
    public String toString()
    {
        // Arrays.toString prints the pathology contents, for example [a, b], instead of the
        // array's identity.
        return "NewsDetailFragmentArgs(newsId=" + this.newsId + ", newsTitle=" + this.newsTitle + ", newsBody=" + this.newsBody + ", newsPathologies=" + Arrays.toString(this.newsPathologies) + ", newsImageUrl=" + this.newsImageUrl + ", newsCreateDateMilis=" + this.newsCreateDateMilis + ", documentUrl=" + this.documentUrl + ", published=" + this.published + ")";
    }

    public static final class Companion{
        /**
         * Private constructor; outside code reaches it only through the marker constructor below,
         * which ignores its argument.
         */
        private Companion(){

        }

        public Companion(DefaultConstructorMarker marker){
            this();
        }

        public final NewsDetailFragmentArgs fromBundle(Bundle paramBundle){
            // The class loader is set before any read so the Bundle can unparcel values with this
            // app's classes.
            paramBundle.setClassLoader(NewsDetailFragmentArgs.class.getClassLoader());
            // The keys are checked in a fixed order, and the first one missing throws, so later
            // keys are never inspected.
            if(!paramBundle.containsKey("newsId")){
                throw new IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue");
            }else{
                String str = paramBundle.getString("newsId");
                // newsId must be both present and non-null.
                if(str == null){
                    throw new IllegalArgumentException("Argument \"newsId\" is marked as non-null but was passed a null value.");
                }else if(!paramBundle.containsKey("newsTitle")){
                    throw new IllegalArgumentException("Required argument \"newsTitle\" is missing and does not have an android:defaultValue");
                }else{
                    // newsTitle may be null: getString returns null when the key maps to null or
                    // to a value that is not a String.
                    String str_2 = paramBundle.getString("newsTitle");
                    if(!paramBundle.containsKey("newsBody"))
                        throw new IllegalArgumentException("Required argument \"newsBody\" is missing and does not have an android:defaultValue");
                    else{
                        // A null body is accepted; NewsDetailFragment uses it to choose loading by
                        // id.
                        String str_3 = paramBundle.getString("newsBody");
                        if(!paramBundle.containsKey("newsPathologies"))
                            throw new IllegalArgumentException("Required argument \"newsPathologies\" is missing and does not have an android:defaultValue");
                        else{
                            String[] arrayOfString = paramBundle.getStringArray("newsPathologies");
                            // The array must be non-null, but an empty array is accepted.
                            if(arrayOfString == null)
                                throw new IllegalArgumentException("Argument \"newsPathologies\" is marked as non-null but was passed a null value.");
                            else if(!paramBundle.containsKey("newsImageUrl"))
                                throw new IllegalArgumentException("Required argument \"newsImageUrl\" is missing and does not have an android:defaultValue");
                            else{
                                String str_4 = paramBundle.getString("newsImageUrl");
                                if(!paramBundle.containsKey("newsCreateDateMilis"))
                                    throw new IllegalArgumentException("Required argument \"newsCreateDateMilis\" is missing and does not have an android:defaultValue");
                                else{
                                    String str_5 = paramBundle.getString("newsCreateDateMilis");
                                    if(!paramBundle.containsKey("documentUrl"))
                                        throw new IllegalArgumentException("Required argument \"documentUrl\" is missing and does not have an android:defaultValue");
                                    else{
                                        String str_6 = paramBundle.getString("documentUrl");
                                        // The only optional key; it defaults to true when absent.
                                        boolean bool = true;
                                        if(paramBundle.containsKey("published"))
                                            bool = paramBundle.getBoolean("published");
                                        return new NewsDetailFragmentArgs(str, str_2, str_3, arrayOfString, str_4, str_5, str_6, bool);
                                    }
                                }

                            }
                        }
                    }

                }
            }
        }
    }
}
