/*
 * Implements the Expr production `'forwardParent'` as a runtime tree node with one lazily demanded
 * keyword child. The node never forwards. Its behaviour comes from static per-production tables
 * that the decoration machinery indexes by attribute number. The tables stay empty until
 * initProductionAttributeDefinitions fills in three synthesized attributes: unparse, typerep and a
 * piece of the errors collection, the last two read from the inherited frame's signature. Factory
 * and Prodleton build instances from plain child arrays or from reified ASTs, and duplicate and
 * updateOriginInfo copy a node under new origin information.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pany;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

// top::Expr ::= 'forwardParent'
public final class PforwardParentReference extends NExpr {
	/**
	 * Index of the only child, matching case 0 in the getChild, getChildLazy and isChildDecorable
	 * switches.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[]{"_G_0"};
	public static final String[] childTypes = new String[]{null};
	
	
	/**
	 * The local-attribute count comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardParentReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute numbers from Init; slots this production does not define
	 * stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row for the single child; the row itself is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by the inherited-attribute count and handed out by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for child 0.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The child is stored as given, possibly an unevaluated thunk, and is forced only when first
	 * read through getChild__G_0.
	 */
	public PforwardParentReference(final NOriginInfo _origin, final boolean _isUnique, final Object child) {
		super(_origin, _isUnique);
		this.child = child;
	}
	/**
	 * The shorter constructors default the origin to null and uniqueness to false.
	 */
	public PforwardParentReference(final NOriginInfo _origin, final Object child) { this(_origin, false, child); }
	public PforwardParentReference(final boolean _isUnique, final Object child) { this(null, _isUnique, child); }
	public PforwardParentReference(final Object child) { this(null, child); }

	/**
	 * Holds either the value passed in or, after the first getChild__G_0 call, the demanded
	 * keyword that replaced it.
	 */
	private Object child;

	public final silver.compiler.definition.core.TForwardParent_kwd getChild__G_0() {
		// Util.demand forces a thunk, and writing the result back means later calls skip
		// evaluation; a value of another type fails at the cast.
		final silver.compiler.definition.core.TForwardParent_kwd result = (silver.compiler.definition.core.TForwardParent_kwd) common.Util.demand(child);
		child = result;
		return result;
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		// The keyword child is never decorable, and neither is any other index.
		switch(i) {
		case 0 : return false;
		default: return false;
		}
	}
	
	@Override
	public final Object getChild(final int i) {
		// Indexes other than 0 give null instead of throwing.
		switch(i) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int i ) {
		// Returns the stored object without forcing it, so the result is a thunk or a keyword
		// depending on whether getChild has run yet.
		switch(i) {
		case 0: return child;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int i) {
		// No index has a decoration site, so every call returns null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	
	@Override
	public final Lazy getSynthesized(final int i) {
		// There is no bounds check, so an index outside the array throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Undecorating gives back this same node.
		return this;
	}

	@Override
	public final boolean hasForward() {
		// Because this returns false, callers should not reach evalForward, which throws an
		// internal error if called.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:forwardParentReference erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
    
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:forwardParentReference";
	}

	@Override
	public NExpr duplicate(final common.Node redex, final common.ConsCell subst) {
		// Origin info records this node as the origin, adds the redex when one is given, and keeps
		// the substitution list.
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, subst, Boolean.valueOf(true), subst, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), subst, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy shares the child object unforced and keeps the uniqueness flag.
		return new PforwardParentReference(oi, this.isUnique, this.child);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Same node data, only the origin info is replaced.
		return new PforwardParentReference(oi, this.isUnique, this.child);
	}

	
	public static final NodeFactory<NExpr> factory = new Factory();

	@Override
	public final common.RTTIManager.Prodleton<PforwardParentReference> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NExpr> {
		
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is read, and annotations are ignored; the origin comes from the
			// calling context.
			return new PforwardParentReference(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from ForwardParent_kwd to Expr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ForwardParent_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:forwardParentReference";
		}

	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the static attribute tables; the errors step adds a piece each time it runs, so
	 * repeated runs would add duplicate pieces.
	 */
	static void initProductionAttributeDefinitions() {

		// Synthesized attribute definitions
		
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy(){
			// Unparse ignores the child and always yields the same text.
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("forwardParent");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(272), Integer.valueOf(16), Integer.valueOf(272), Integer.valueOf(31), Integer.valueOf(9217), Integer.valueOf(9232));
			}
		};

		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy(){
			// Each step decorates with no inherited attributes, in this order: decorate the frame
			// and take its signature, take its outputElement and decorate it, take that typerep
			// and decorate it, then take asDecoratedType.
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// the frame signature's output type, as a decorated type
				return new OriginContext(context.getNode(), null).attrAccessCopy(
					(NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(
						(NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr))
							.decorate(context, (Lazy[])null, (Lazy)null)
							.synthesized(Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
							.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
							.decorate(context, (Lazy[])null, (Lazy)null)
							.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
						.decorate(context, (Lazy[])null, (Lazy)null)
						.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(274), Integer.valueOf(16), Integer.valueOf(274), Integer.valueOf(73), Integer.valueOf(9251), Integer.valueOf(9308));
			}
		};

		// The errors collection slot is created only if empty, so a collection set up earlier is
		// reused and pieces accumulate in it.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy(){
			// For example, with two input elements where neither is shared, map gives [false,
			// false], any gives false, and the negation yields a one-element list holding the
			// error; one shared input gives the empty list.
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// error unless some input element of the signature is shared
				return !Pany.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<Boolean>() {
							@Override
							public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Each signature element is decorated with this node's context as
								// parent and no inherited attributes before elementShared is read.
								return (Boolean)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:definition:core:Expr.sv:276:16";
							}
						}, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The input element list is read inside a thunk, so the frame and
								// signature are only demanded when map walks the list.
								return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
							}
						})}, null);
					}
				})).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The error is built from this node's context, so it is reported at this
						// expression's origin.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("This production has no shared children, and thus is not known to be the target of forwarding."));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(276), Integer.valueOf(4), Integer.valueOf(278), Integer.valueOf(11), Integer.valueOf(9330), Integer.valueOf(9534));
			}
		});

	}

	/**
	 * Single shared Prodleton that reflection uses to rebuild and describe this production.
	 */
	public static final common.RTTIManager.Prodleton<PforwardParentReference> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PforwardParentReference> {

		@Override
		public PforwardParentReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			
			// Checked only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, otherwise reification stops with a
			// SilverError.
			if(!TypeRep.unify(resultType,  givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:forwardParentReference AST.");
			// Exactly one child AST is accepted.
			if(childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:core:forwardParentReference expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Any annotation name at all fails this comparison, since the expected list is empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:forwardParentReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object child = null;
			// The child is reified as a ForwardParent_kwd; a failure is rewrapped with the
			// production name, the child name, the child count 1 and the index 0.
			try { child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ForwardParent_kwd"), childASTs[0]);  } catch(SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:forwardParentReference", "_G_0", 1, 0, e); }
			
			// The origin records the source AST and the rules, marked as set by reification.
			return new PforwardParentReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		@Override
		public PforwardParentReference constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks the children array by position and is then reset; annotations are
			// not read.
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;

			return new PforwardParentReference(child);
		}

		public String getName() {
			return "silver:compiler:definition:core:forwardParentReference";
		}

		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return nonterminalton;
		}

		public String getTypeUnparse() {
			// Unparsed signature text shown for this production.
			return "top::Expr ::= 'forwardParent' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the shared occurs_inh table.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

}
