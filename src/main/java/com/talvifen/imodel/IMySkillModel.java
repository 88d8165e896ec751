/*
 * Declares skill management: listing a user's skills, reading one skill's details, removing a
 * skill, turning it on or off, and fetching its service evaluations. Listing and detail both
 * return MySkillResult. Removal and the on/off switch return a plain Result, and evaluations
 * return ServiceEvaluateResult.
 */
package com.talvifen.imodel;

import com.talvifen.bean.MySkillResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceEvaluateResult;

public interface IMySkillModel {
	public interface OnFindSkills {
		void onFindSkillSuccess(MySkillResult result);

		void onFIndSkillFailed(Exception excetion);
	}

	void findSkills(String id, OnFindSkills listener);

	/**
	 * 删除技能
	 * 
	 * @param skillId
	 */
	public interface OnRemoveSkillById {
		void onRemoveSkillSuccess(Result result);

		void onRemoveSkillFailed(Exception exception);
	}

	void removeSkillById(String skillId, OnRemoveSkillById listener);

	/**
	 * 根据技能Id查询技能的详细情况
	 * 
	 * @param skillId
	 */
	public interface OnFindSkillById {
		/**
		 * OnFindSkills also declares onFindSkillSuccess(MySkillResult). A class that implements
		 * both listeners therefore gets one shared method for both results and must tell them
		 * apart itself.
		 */
		void onFindSkillSuccess(MySkillResult result);

		void onFindSkillFailed(Exception exception);
	}

	void findSkillDetailById(String skillId, OnFindSkillById listener);

	/**
	 * 上线下线技能
	 * 
	 * @param statusSkill
	 * @param id
	 */
	public interface OnTurnOnOffSkill {
		void onTurnOnOffSuccess(Result result);

		void onTurnOnOffFailed(Exception exception);
	}

	/**
	 * The status value comes before the skill id. Because both are Strings, the compiler cannot
	 * catch a swapped order.
	 */
	void turnOnOffSkill(String statusSkill, String id, OnTurnOnOffSkill listener);

	/**
	 * 根据技能查询服务评价的具体接口
	 * 
	 * @param id
	 * @param skillId
	 */
	public interface OnFindServiceEvaluate {
		void onFindServiceEvaluateSuccess(ServiceEvaluateResult result);

		void onFindServiceEvaluateFailed(Exception exception);
	}

	void findServiceEvaluate(String id, String skillId,
			OnFindServiceEvaluate listener);

}
