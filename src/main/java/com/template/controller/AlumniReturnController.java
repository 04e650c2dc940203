/*
 * REST handlers for return-to-school applications. On submit, the applicant is checked against
 * stored users by card number, name and phone, and the application is stored already marked as
 * passed. A notice then goes through WeiXiaoUtil to every super admin who has a card number. The
 * listing adds display names to each row, and a helper lists the schools defined by eSchoolType.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.template.api.AlumniReturnControllerAPI;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.ePassType;
import com.template.model.enumModel.eSchoolType;
import com.template.model.pojo.AlumniReturn;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.insertReturnRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;
import com.template.model.vo.ListDataVO;
import com.template.services.AlumniReturnService;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 返校申请
 */
@RestController
public class AlumniReturnController implements AlumniReturnControllerAPI {


    @Autowired
    private WeiXiaoUtil weiXiaoUtil;

    @Autowired
    private AlumniUserService alumniUserService;


    @Autowired
    private AlumniReturnService alumniReturnService;

    private static Logger logger = LoggerFactory.getLogger(AlumniReturnController.class);

    /**
     * 返校申请
     *
     * @param irr
     * @param bindingResult
     * @return
     */
    @Override
    public CommonResult insertReturnData(insertReturnRequest irr, BindingResult bindingResult, Integer userId) {

        // 参数校验
        if (irr == null) {
            return CommonResult.fail("请传递参数");
        }
        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // All three values must match a stored user, and the record's userId comes from that match
        // rather than from the userId parameter.
        AlumniUser au = alumniUserService.queryUserByCnp(irr.getCardNumber(), irr.getName(), irr.getPhone());
        if (au == null) {
            return CommonResult.fail("人员信息无效，无法发起申请");
        }

        AlumniReturn ar = new AlumniReturn();
        ar.setSchoolId(irr.getSchoolId());
        ar.setName(irr.getName());
        ar.setCardNumber(irr.getCardNumber());
        ar.setPhone(irr.getPhone());
        ar.setUserId(au.getId());
        // Both dates are parsed with the pattern yyyy-MM-dd.
        ar.setReturnsTime(TimeExchange.StringToDate(irr.getReturnsTime(), "yyyy-MM-dd"));
        ar.setReturneTime(TimeExchange.StringToDate(irr.getReturneTime(), "yyyy-MM-dd"));
        // Applications are stored as passed straight away, and no approval step follows in this
        // method.
        ar.setIsPass(ePassType.Passed.getValue());
        ar.setRemark(irr.getRemark());

        int result = alumniReturnService.insertAlumniReturn(ar);
        if (result <= 0) {
            return CommonResult.fail("发起失败");
        }

        //领导集合
        List<AlumniUser> users = alumniUserService.querySuperAdmins();

        //推给领导
        List<String> cardnumbers = new ArrayList<>();
        for (AlumniUser user : users) {
            // Admins without a card number are skipped, because the notice is addressed by card
            // number.
            if (StringUtils.hasText(user.getCardNumber())) {
                cardnumbers.add(user.getCardNumber());
            }
        }
        if (cardnumbers != null && cardnumbers.size() > 0) {

            String content = irr.getName()+ "已提交返校申请，申请信息如下：返校时间为 " + irr.getReturnsTime() + "，返校原因是 " + irr.getRemark() + "，离校时间为 "+irr.getReturneTime();
            // The notice is sent after the insert, so a failed send cannot undo the stored
            // application.
            CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers, "返校申请", "返校申请", content, null);
            // Any code other than the string 200 only logs the recipients and the text, and the
            // caller still gets success.
            if (!sendMessage.getCode().equals("200")) {
                logger.info("微校通知发送失败，cardnumber：" + JSON.toJSON(cardnumbers) + "，Content：" + content);
            }
        }
        return CommonResult.ok("发起成功");
    }

    @Override
    public CommonResult applicationReturn(int currentPage, int pageCount, Integer userId, int weekType) {
        PageUtils<ApplicationReturnPageVo> result = alumniReturnService.applicationReturnDatas(currentPage, pageCount, userId, weekType);
        for (ApplicationReturnPageVo arpv : result.getList()) {
            // Each row gets school and pass names from their enum codes, and returnTime joins
            // start and end with a hyphen, so start A and end B give A-B.
            arpv.setSchoolName(eSchoolType.stringOf( arpv.getSchoolId()) );
            arpv.setPassName(ePassType.stringOf(arpv.getIsPass()));
            arpv.setReturnTime(arpv.getReturnsTime() + "-" + arpv.getReturneTime());
        }
        return CommonResult.ok(result);
    }

    @Override
    public CommonResult querySchools() {
        List<ListDataVO> result = new ArrayList<>();
        // Ids run from 1 to the number of eSchoolType constants, so three constants give ids 1, 2
        // and 3, each named by stringOf.
        for (int i = 1; i <= eSchoolType.values().length; i++) {
            ListDataVO data = new ListDataVO();
            data.setId(i);
            data.setName(eSchoolType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }
}
