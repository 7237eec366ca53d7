package com.solrotro.erdoushop.shop.utils.array;

import android.util.Pair;

import java.util.Arrays;

/**
 * 数组转换工具类
 * 
 *
 */
public final class ArrayUtils {

	/**
	 * 返回数组的维数
	 * 
	 * @param array
	 *            传入一个对象用于判断是否为一个数组和是几维数组
	 * @return
	 */
	public static int getArrayDimension(Object array) {
		char v;

		int count = 0;
		while (count < array.toString().length()) {
			v = array.toString().charAt(count);
			if (v != '[') {
				break;
			}
			count++;
		}

		return count;
	}

	/**
	 * 将二维数组转换为((行数, 列数), 字符串)
	 */
	public static Pair<Pair<Integer, Integer>, String> arrayToObject(Object array) {
		int row = 0, col = 0;
		StringBuilder sb = new StringBuilder();
		if (array instanceof int[][]) {
			int[][] temp = (int[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (int[] ints : temp) {
				sb.append(arrayToString(ints).second + "\n");
			}
		} else if (array instanceof byte[][]) {
			byte[][] temp = (byte[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (byte[] bytes : temp) {
				sb.append(arrayToString(bytes).second + "\n");
			}
		} else if (array instanceof short[][]) {
			short[][] temp = (short[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (short[] shorts : temp) {
				sb.append(arrayToString(shorts).second + "\n");
			}
		} else if (array instanceof long[][]) {
			long[][] temp = (long[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (long[] longs : temp) {
				sb.append(arrayToString(longs).second + "\n");
			}
		} else if (array instanceof float[][]) {
			float[][] temp = (float[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (float[] floats : temp) {
				sb.append(arrayToString(floats).second + "\n");
			}
		} else if (array instanceof double[][]) {
			double[][] temp = (double[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (double[] doubles : temp) {
				sb.append(arrayToString(doubles).second + "\n");
			}
		} else if (array instanceof boolean[][]) {
			boolean[][] temp = (boolean[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (boolean[] booleans : temp) {
				sb.append(arrayToString(booleans).second + "\n");
			}
		} else if (array instanceof char[][]) {
			char[][] temp = (char[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (char[] chars : temp) {
				sb.append(arrayToString(chars).second + "\n");
			}
		} else {
			Object[][] temp = (Object[][]) array;
			row = temp.length;
			col = row == 0 ? 0 : temp[0].length;
			for (Object[] objects : temp) {
				sb.append(arrayToString(objects).second + "\n");
			}
		}

		return Pair.create(Pair.create(row, col), sb.toString());
	}

	/**
	 * 将数据组转换为字符串
	 * 
	 * @param array
	 *            数组的Object值
	 * @return
	 */
	public static Pair arrayToString(Object array) {
		int len = 0;
		StringBuilder sb = new StringBuilder("[");
		if (array instanceof int[]) {
			int[] temp = (int[]) array;
			len = temp.length;
			for (int integer : temp) {
				sb.append(integer + ",\t");
			}
		} else if (array instanceof byte[]) {
			byte[] temp = (byte[]) array;
			len = temp.length;
			for (byte b : temp) {
				sb.append(b + ",\t");
			}
		} else if (array instanceof short[]) {
			short[] temp = (short[]) array;
			len = temp.length;
			for (short s : temp) {
				sb.append(s + ",\t");
			}
		} else if (array instanceof long[]) {
			long[] temp = (long[]) array;
			len = temp.length;
			for (long l : temp) {
				sb.append(l + ",\t");
			}
		} else if (array instanceof float[]) {
			float[] temp = (float[]) array;
			len = temp.length;
			for (float f : temp) {
				sb.append(f + ",\t");
			}
		} else if (array instanceof double[]) {
			double[] temp = (double[]) array;
			len = temp.length;
			for (double d : temp) {
				sb.append(d + ",\t");
			}
		} else if (array instanceof boolean[]) {
			boolean[] temp = (boolean[]) array;
			len = temp.length;
			for (boolean b : temp) {
				sb.append(b + ",\t");
			}
		} else if (array instanceof char[]) {
			char[] temp = (char[]) array;
			len = temp.length;
			for (char c : temp) {
				sb.append(c + ",\t");
			}
		} else {
			Object[] temp = (Object[]) array;
			len = temp.length;
			for (Object obj : temp) {
				sb.append(ObjectFormatter.objectToString(obj) + ",\t");
			}
		}

		if (len > 0) {
			sb = sb.replace(sb.length() - 2, sb.length(), "]");
		} else {
			sb.append("]");
		}

		return Pair.create(len, sb.toString());
	}

	/**
	 * 判断传入的参数是否是一个数组
	 * 
	 * @param array
	 *            用于判断的对象
	 * @return 返回判断的结果值，true代表是数组，false代表不是数组
	 */
	public static boolean isArray(Object array) {
		return array.getClass().isArray();
	}

	/**
	 * 用字母表示传入的数组类型A-Z
	 * 
	 * @param array
	 * 
	 * @return
	 */
	public static char getType(Object array) {
		String temp = "";
		char c = '\u0000';
		if (isArray(array)) {
			temp = array.toString();

			c = temp.substring(temp.lastIndexOf("[") + 1, temp.lastIndexOf("[") + 2).charAt(0);
		}

		return c;
	}

	private static void appendTo(StringBuilder sb, Object array) {
		if (!isArray(array)) {
			sb.append(array.toString());
		} else {
			if (getArrayDimension(array) == 1) {
				switch (getType(array)) {
				case 'B':
					sb.append(Arrays.toString((byte[]) array)).append("\n");
					break;
				case 'S':
					sb.append(Arrays.toString((short[]) array)).append("\n");
					break;
				case 'I':
					sb.append(Arrays.toString((int[]) array)).append("\n");
					break;
				case 'J':
					sb.append(Arrays.toString((long[]) array)).append("\n");
					break;
				case 'F':
					sb.append(Arrays.toString((float[]) array)).append("\n");
					break;
				case 'D':
					sb.append(Arrays.toString((double[]) array)).append("\n");
					break;
				case 'Z':
					sb.append(Arrays.toString((boolean[]) array)).append("\n");
					break;
				case 'L':
					sb.append(Arrays.toString((Object[]) array)).append("\n");
					break;
				default:
					break;
				}
			} else {
				for (int i = 0; i < ((Object[]) array).length; i++) {
					appendTo(sb, ((Object[]) array)[i]);
				}
			}
		}
	}

	/**
	 * 将数组转换为字符串，不管是一维数组还是多维数组
	 * 
	 * @param array
	 *            传入一个数组
	 * @return 返回该数组的字符串表示
	 */
	public static String traverseArray(Object array) {
		StringBuilder sb = new StringBuilder();
		appendTo(sb, array);
		return sb.toString();
	}
}
