/*
 * Looks up the Abella type for a production name in a decorated environment. invoke builds a
 * PlookupProdType node from the name and env children, decorates it, takes one local attribute
 * from the decorated node, and returns that local's synthesized abellaType attribute. Children are
 * stored as passed and forced on first access through the getters, and Factory lets generic
 * callers reach invoke.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;

@SuppressWarnings("unused")
public final class PlookupProdType extends FunctionNode {

	/**
	 * Child indices for name and env, in constructor order.
	 */
	public static final int i_name = 0;
	public static final int i_env = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_lookupProdType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 /*name*/ , -1 /*env*/ };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object name;
	private Object env;

	/**
	 * Both arguments may be unevaluated; they are forced only when a getter demands them.
	 */
	public PlookupProdType(final Object name, final Object env) {

		super();
		this.name = name;
		this.env = env;
	}

	/**
	 * Forces the name child and stores the forced StringCatter back into the field for later
	 * calls.
	 */
	public final StringCatter getChild_name() {
		StringCatter result = (StringCatter) Util.demand(this.name);
		this.name = result;
		return result;
	}

	/**
	 * The env child must force to an already decorated node, matching the Decorated Env in the
	 * factory's type; the forced node replaces the field.
	 */
	public final DecoratedNode getChild_env() {
		DecoratedNode result = (DecoratedNode) Util.demand(this.env);
		this.env = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_name();
		case 1:
			return getChild_env();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.name;
		case 1:
			return this.env;
		default:
			return null;
		}
	}

	
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes( final int key ) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes( final int key ) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal( final int key ) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr( final int index ) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:lookupProdType";
	}

	/**
	 * The result comes wholly from the local attribute selected by the Init index. That local is
	 * taken in decorated form, its abellaType attribute is read as a synthesized attribute, and
	 * the value is cast to NAbellaType.
	 */
	public static NAbellaType invoke(final OriginContext originCtx, final Object name, final Object env) {
		try {
		final DecoratedNode context = new PlookupProdType(name, env).decorate(originCtx);
		return
			((NAbellaType) context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_LookupEnv_sv_9_2_ty__ON__silver_compiler_extension_abella_compilation_encoding_lookupProdType)
				.synthesized(Init.silver_compiler_extension_abella_compilation_encoding_abellaType__ON__silver_compiler_definition_type_Type));
		} catch (final Throwable t) {
			// Any failure is rewrapped with this function's name so the trace shows where it
			// arose.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:lookupProdType", t);
		}
	}
	
	public static final class Factory extends NodeFactory<NAbellaType> {
		/**
		 * Passes children[0] as name and children[1] as env; annotations are ignored.
		 */
		public final NAbellaType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PlookupProdType.invoke(originCtx, children[0], children[1]);
		}
		
		/**
		 * Describes a two-argument function taking a String, then a decorated Env, and returning
		 * an AbellaType.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:lookupProdType";
		}
	}
	
	public static final NodeFactory<NAbellaType> factory = new Factory();
}
