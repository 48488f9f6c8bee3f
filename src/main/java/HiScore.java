/*
 * Keeps one high score as a 4-byte big-endian int in the record store named score. getHiscore
 * creates the store on first use and seeds it with 10. setHiscore replaces the whole store, so it
 * holds a single record. Errors are printed, not thrown, and getHiscore then returns whatever
 * score held when the error happened.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * 积分类(最高分)
 */
class HiScore {
    //获得最高积分
    public static int getHiscore() {
        int score = 0;
        try {
            RecordStore rs = RecordStore.openRecordStore("score", true);
            //第一次
            if (rs.getNumRecords() == 0) {
                score = 10;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                dos.writeInt(score);
                byte[] data = baos.toByteArray();
                rs.addRecord(data, 0, data.length);

            } else {
                // 得到数据集对象
                RecordEnumeration re = rs.enumerateRecords(null, null, false);
                // With no comparator the enumeration order is unspecified, so if there are several
                // records the last one read wins; setHiscore keeps only one.
                while (re.hasNextElement()) {
                    // 得到下一条记录
                    byte[] data = re.nextRecord();
                    // 转换成字节输入流
                    ByteArrayInputStream bais = new ByteArrayInputStream(data);
                    // 转换成数据输入流
                    DataInputStream dis = new DataInputStream(bais);
                    // 得到最高得分
                    score = dis.readInt();
                }
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return score;

    } 

    //更新最高积分 
    public static void setHiscore(int score) {
        try {
            RecordStore rs = RecordStore.openRecordStore("score", true);
            // The store is opened, and created if absent, before deleting, because
            // deleteRecordStore fails on a missing store or on one that is still open.
            rs.closeRecordStore();
            RecordStore.deleteRecordStore("score");
            rs = RecordStore.openRecordStore("score", true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeInt(score);
            byte[] data = baos.toByteArray();
            rs.addRecord(data, 0, data.length);
            rs.closeRecordStore();

        } catch (Exception e) {
            e.printStackTrace();
        }
    } 


}
