/*
 * Plain event classes whose public fields are set once in their constructors and carry a check
 * state or positions.
 */
package com.lanbevo.patient.a;

public class Events {
    /**
     * Carries no data; its type alone is the signal.
     */
    public static class HeaderSuccessEvent
    {
        public HeaderSuccessEvent(){}
    }

    public static class SymptomQuestionCheckEvent
    {
        public long questionId;
        public boolean checked;
        public SymptomQuestionCheckEvent(long qId,boolean check){
            this.questionId = qId;
            this.checked = check;
        }
    }
    public static class SymptomQuestionPositionEvent
    {
        public int groupPosition;
        public int itemPosition;
        public SymptomQuestionPositionEvent(int groupPosition,int itemPosition){
            this.groupPosition = groupPosition;
            this.itemPosition = itemPosition;
        }
    }

    public static class IpassQuestionCheckEvent
    {
        /**
         * An int rather than the boolean used by the symptom event, so it can hold more than two
         * states.
         */
        public int checkState;
        public int questionIndex;
        public IpassQuestionCheckEvent(int qIndex,int checkState){
            this.questionIndex = qIndex;
            this.checkState = checkState;
        }
    }
}
