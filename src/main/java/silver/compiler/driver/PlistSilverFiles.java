/*
 * Builds an IO action that lists the directory's entries, keeps those accepted by
 * isValidSilverFile, and returns them in either a random or a sorted order. The environment
 * variable SILVER__RANDOMIZE_FILE_ORDER_IN_GRAMMAR is read first and bound into an outer
 * continuation. Inside it, the directory listing is bound into an inner continuation. The filtered
 * list is then shuffled when the variable's value is exactly "1", and sorted with the String
 * ordering for any other value.
 */
package silver.compiler.driver;

import common.NodeFactory;

import silver.core.NIO;
import silver.util.random.PrandomShuffle;
import silver.util.random.PrunRandomGen;

public final class PlistSilverFiles {
	public static NIO invoke(common.OriginContext originCtx, Object dir) {
	
		common.DecoratedNode context= common.TopNode.singleton;
		try {
			// The first bind reads the environment variable, and its value reaches the
			// continuation below as outerArgs[0].
			return (NIO)new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {
				new silver.core.PenvVar(false, new common.StringCatter("SILVER__RANDOMIZE_FILE_ORDER_IN_GRAMMAR")),
				new NodeFactory<NIO> (){
					public final NIO invoke(common.OriginContext originCtx, Object[] outerArgs, Object[] namedArgs) {
						// The second bind lists the directory contents, and that listing reaches
						// the inner continuation as innerArgs[0].
						return (NIO)new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {
							new silver.core.PlistContents(false, dir),
							new NodeFactory<NIO> (){
								public final NIO invoke(common.OriginContext originCtx, Object[] innerArgs, Object[] namedArgs) {
									return (NIO)(new common.Thunk(new common.Thunk.Evaluable<NIO> (){
										public final NIO eval() {
		
											// The filter is deferred in a thunk that both branches
											// of the choice below share, so the listing is only
											// filtered when the chosen branch demands it.
											final common.Thunk<common.ConsCell> silverFiles = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell> (){
												public final common.ConsCell eval() {
													return silver.core.Pfilter.invoke(originCtx, PisValidSilverFile.factory, new common.Thunk(new common.Thunk.Evaluable<Object> (){
														public final Object eval() {
															return common.Util.demandIndex(innerArgs, 0);
														}
													}));
												}
											});
											// The test is exact string equality with "1". A value
											// of "1" shuffles inside runRandomGen, while values
											// such as "true" or "0" fall through to the sorted
											// pure branch.
											return ((common.StringCatter)common.Util.demandIndex(outerArgs, 0)).toString().equals(new common.StringCatter("1").toString()) ? (NIO)new PrunRandomGen(false, new common.Thunk(new common.Thunk.Evaluable<Object> (){public final Object eval() {return PrandomShuffle.invoke(originCtx,silverFiles);}})) : (NIO)new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {
												new common.Thunk(new common.Thunk.Evaluable<Object> (){
													public final Object eval() {
														// Sorting with the String ordering gives the same
														// output order for the same listing, unlike the
														// shuffled branch.
														return silver.core.Psort.invoke(originCtx, new silver.core.Isilver_core_Ord_String(), silverFiles);
													}
												})}, null);
	
										}
									})).eval();
								}
								public final common.TypeRep getType() {
									// This lambda has the type [String] -> IO [String]: it takes
									// the directory listing and yields the filtered list.
									return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
								}
								public final String toString() {
									return "lambda at silver:compiler:driver:CompileGrammar.sv:75:4";
								}
							}}, null);
					}
					public final common.TypeRep getType() {
						// This lambda has the type String -> IO [String]: its single argument is
						// the environment variable's value.
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
					}
					public final String toString() {
						return "lambda at silver:compiler:driver:CompileGrammar.sv:74:4";
					}
				}}, null);
	
		} catch(Throwable __t) {
			// Throwables raised while the action is being built are rethrown wrapped in a trace
			// naming listSilverFiles.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:listSilverFiles", __t);
		}
	}
	public final static NodeFactory<NIO> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NIO> {
		public Factory() {}
		public final NIO invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The directory is taken from children[0], and no other entry of the array is read.
			return silver.compiler.driver.PlistSilverFiles.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
		}
		public final String toString() {
			return "silver:compiler:driver:listSilverFiles";
		}
	}
}
