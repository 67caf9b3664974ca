/*
 * Turns a file name into a Markdown file name by folding over the globally allowed Silver file
 * extensions, starting from the given name. For each extension, the lambda calls PendsWith with
 * that extension and the name built so far. When that holds, it calls Psubstitute with the
 * extension, ".md" and the name; otherwise the name passes through unchanged. Factory exposes the
 * same function as a String-to-String node factory.
 */
package silver.compiler.extension.doc.core;

import common.Thunk;
import common.TypeRep;

public final class PsilverToMdFilename {
	public PsilverToMdFilename() { super(); }
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object fileName) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Because this is a right fold, the last extension in the list is tried first and the
			// first extension last: with the list [A, B], B is applied to fileName and A to that
			// result.
			return (common.StringCatter) common.Util.<common.StringCatter>uncheckedCast(silver.core.Pfoldr.invoke(originCtx, new common.NodeFactory<common.StringCatter>() {
				public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return (silver.core.PendsWith.invoke(originCtx, new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return common.Util.demandIndex(args, 0);
						}}), new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return common.Util.demandIndex(args, 1);
						}}))).booleanValue() ? silver.core.Psubstitute.invoke(originCtx, new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return common.Util.demandIndex(args, 0);
						}}), new common.StringCatter(".md"), new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return common.Util.demandIndex(args, 1);
						}})) : ((common.StringCatter) (common.Util.demandIndex(args, 1)));
				}
				public final TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}
					), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
				}
				public final String toString() {return "lambda at silver:compiler:extension:doc:core:RootSpec.sv:34:4";}
			}, fileName, silver.compiler.driver.util.Init.global_allowedSilverFileExtensions));
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:silverToMdFilename", t);
		}
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		
		public Factory() { super(); }
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is passed on, as the file name; named arguments are ignored.
			return PsilverToMdFilename.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]  {
			}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {return "silver:compiler:extension:doc:core:silverToMdFilename";}
	}
}
