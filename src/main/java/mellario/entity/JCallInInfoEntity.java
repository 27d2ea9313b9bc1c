/*
 * Plain bean carrying the community name and the name of the gateway a call came in from.
 */
package mellario.entity;

public class JCallInInfoEntity {

    /**
     * communityName : 测试社区
     * gatewayName : 大门
     */

    private String communityName;// 社区名
    private String gatewayName;// 上报呼入门口的名字
    /**
     * Both fields stay null until set.
     */
    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }
}
