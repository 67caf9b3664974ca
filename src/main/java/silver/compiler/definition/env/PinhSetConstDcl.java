/*
 * Declares a type-environment entry with one String child, fn, and passes the sourceGrammar and
 * sourceLocation annotations to NTypeDclInfo. initProductionAttributeDefinitions installs this
 * production's synthesized attributes into shared static tables, and it must run before any
 * decorated instance evaluates them. Those attributes report fn as the full name, mark the entry
 * as a type and as an inhSet constant, give a monomorphic type built from fn, and give an inhSet
 * kind. The Prodleton rebuilds instances from ASTs after checking the result type, the child count
 * and the annotation names. Factory and constructDirect build instances straight from argument
 * arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.type.PinhSetConstType;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PinhSetConstDcl extends NTypeDclInfo {

	/**
	 * This is the index of the only child. getChild, getChildLazy and the attribute bodies read fn
	 * through context.childAsIs with this index.
	 */
	public static final int i_fn = 0;

	public static final String[] childTypes = { null };

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhSetConstDcl;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * This field starts as whatever was passed in. getChild_fn overwrites it with the result of
	 * Util.demand, so later reads see the demanded value and not the original lazy object.
	 */
	private Object child_fn;

	/**
	 * sourceGrammar and sourceLocation go up to NTypeDclInfo as annotation values. Only fn is kept
	 * in this class.
	 */
	public PinhSetConstDcl(final NOriginInfo origin, final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		super(sourceGrammar, sourceLocation);
		child_fn = fn;
	}

	/**
	 * This constructor passes a null origin. It is the one reify, constructDirect and Factory use.
	 */
	public PinhSetConstDcl(final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		this(null, fn, sourceGrammar, sourceLocation);
	}

	public final StringCatter getChild_fn() {
		return (StringCatter) (child_fn = Util.demand(child_fn));
	}

	@Override
	public Object getChild(final int i) {
		// Any index other than 0 returns null and does not throw.
		switch (i) {
		case i_fn:
			return getChild_fn();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, this returns the stored object without calling Util.demand.
		switch (i) {
		case i_fn:
			return child_fn;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:inhSetConstDcl erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:inhSetConstDcl";
	}

	/**
	 * Unifies fn's runtime type with String. Any SilverException, including the explicit
	 * unification failure, is wrapped in a TraceException that names child fn. When the check
	 * passes, the result is TypeDclInfo.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_fn())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException se) {
			throw new TraceException("While constructing type of child 'fn' of production 'silver:compiler:definition:env:inhSetConstDcl'", se);
		}
		return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
	}

	/**
	 * Fills the static synthesizedAttributes slots at the indices Init assigns. Until this runs,
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fullName is fn as stored, so fn "x" yields fullName "x".
				return ((StringCatter)context.childAsIs(i_fn));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_isInhSetConst__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The Thunk delays building PinhSetConstType until the monoType is forced. Even
				// then, fn is handed over lazily through childAsIsLazy.
				return new PmonoType(
					new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return new PinhSetConstType(context.childAsIsLazy(i_fn));
				}}));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PinhSetKind();
			}
		};
	}

	public static final RTTIManager.Prodleton<PinhSetConstDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PinhSetConstDcl> {

		@Override
		public PinhSetConstDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final int sourceGrammarIndex;
			final int sourceLocationIndex;

			{
				// The annotation AST positions are fixed: sourceGrammar is at 0 and sourceLocation
				// is at 1. This follows the order of expectedAnnotationNames.
				int counter = 0;
				sourceGrammarIndex = counter;
				counter += 1;
				sourceLocationIndex = counter;
				counter += 1;
			}

			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:inhSetConstDcl AST.");
			}
	
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:env:inhSetConstDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}
	
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
	
			// Arrays.equals compares element by element. Both names in the reverse order, or a
			// missing name, are rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:env:inhSetConstDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			final Object fn;
			try {
				fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fn]);
			} catch(final SilverException e) {
				// The arguments give the production, the child name, the child count 1 and the
				// index 0, so a trace can point to fn.
				throw new ChildReifyTraceException("silver:compiler:definition:env:inhSetConstDcl", "fn", 1, i_fn, e);
			}

			final Object sourceGrammar;
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:inhSetConstDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}

			final Object sourceLocation;
			try {
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:inhSetConstDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			return new PinhSetConstDcl(fn, sourceGrammar, sourceLocation);
		}

		@Override
		public PinhSetConstDcl constructDirect(final Object[] children, final Object[] annos) {
			// counter is reset to 0 because children and annos are separate arrays. Only
			// children[0], annos[0] and annos[1] are read, and any extra elements are ignored.
			int counter;

			counter = 0;
			final Object fn = children[counter];
			counter += 1;

			counter = 0;
			final Object sourceGrammar = annos[counter];
			counter += 1;
			final Object sourceLocation = annos[counter];
			counter += 1;

			return new PinhSetConstDcl(fn, sourceGrammar, sourceLocation);
		}

		public String getName() {
			return "silver:compiler:definition:env:inhSetConstDcl";
		}

		public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
			return NTypeDclInfo.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::TypeDclInfo ::= fn::String ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PinhSetConstDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NTypeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeDclInfo> {

		@Override
		public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			// a[0] is sourceGrammar and a[1] is sourceLocation, the same order reify uses.
			return new PinhSetConstDcl(c[i_fn], a[0], a[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nested applications list the argument types in the order fn, sourceGrammar,
			// sourceLocation, then the result TypeDclInfo. This matches FunctionTypeRep's
			// positional count of 1 and its two annotation names.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:inhSetConstDcl";
		}
	}

}
