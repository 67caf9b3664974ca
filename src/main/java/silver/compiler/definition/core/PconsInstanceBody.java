/*
 * Defines the tree node for a non-empty instance body: a head item `h` followed by the rest of the
 * body `t`. Children may arrive unevaluated and are forced on first access through
 * `getChild_h`/`getChild_t`, which store the forced value back. Attribute equations sit in static
 * `Lazy` tables indexed by attribute number, shared by every instance, and
 * `initProductionAttributeDefinitions` fills them. The equations give `unparse` and
 * `definedMembers` for the body, pass `env` down to both children, and pass `expectedClassMembers`
 * down, removing the head's own name before it reaches the tail. `Prodleton.reify`,
 * `constructDirect` and `Factory.invoke` each build new nodes from outside input.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public  final class PconsInstanceBody extends NInstanceBody {
	/**
	 * Child slot numbers used by every index-based switch below and as row numbers of
	 * `childInheritedAttributes`.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:core:InstanceBody" };
	/**
	 * The local attribute count comes from `Init` and sets the length of every per-local array
	 * declared below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consInstanceBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized attribute number. An entry stays null
	 * until `initProductionAttributeDefinitions` assigns it, and `getSynthesized` returns it as
	 * is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstanceBody.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		
		// Row 0 is for the head, so its length is the number of inherited attributes of
		// `InstanceBodyItem`. Row 1 is sized for `InstanceBody`, the tail's type.
		childInheritedAttributes[0] = new Lazy[NInstanceBodyItem.num_inh_attrs];
		
		childInheritedAttributes[1] = new Lazy[NInstanceBody.num_inh_attrs];
		
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstanceBody.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either the finished child or a thunk. The getter replaces a thunk with its demanded
	 * value, so the thunk is forced at most once through that path.
	 */
	private Object child_h;
	private Object child_t;
	
	/**
	 * Every other constructor delegates here. A missing origin becomes null and a missing
	 * uniqueness flag becomes false.
	 */
	public PconsInstanceBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		
		this.child_h = c_h;
		this.child_t = c_t;
	}
	
	public PconsInstanceBody(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	
	public PconsInstanceBody(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	
	public PconsInstanceBody(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	public final NInstanceBodyItem getChild_h() {
		// Writing the demanded value back means later calls skip evaluation. The cast throws
		// `ClassCastException` if the forced value is not an `InstanceBodyItem`.
		this.child_h = Util.demand(this.child_h);
		return (NInstanceBodyItem) this.child_h;
	}
	public final NInstanceBody getChild_t() {
		this.child_t = Util.demand(this.child_t);
		return (NInstanceBody) this.child_t;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_h: return true;
			case i_t: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter. `getChildLazy` below returns the stored value without
	 * forcing it. Any index other than 0 or 1 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_h: return this.getChild_h();
			case i_t: return this.getChild_t();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_h: return this.child_h;
			case i_t: return this.child_t;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
	
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsInstanceBody(origin,
			context.childUndecoratedLazy(i_h),
			context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// `hasForward` is false, so reaching this method is an internal inconsistency rather than
		// user error.
		throw new SilverInternalError("Production silver:compiler:definition:core:consInstanceBody erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public RTTIManager.Prodleton<PconsInstanceBody> getProdleton() {
		return prodleton;
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:consInstanceBody";
	}
	
	/**
	 * Records this node as the copy's origin, adding the redex when one is given. Both children
	 * are forced and duplicated with a null redex, so only the top copy records the redex; all
	 * copies share the same notes.
	 */
	@Override
	public NInstanceBody duplicate(final Node redex, final ConsCell $originNotes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, $originNotes, Boolean.valueOf(true), $originNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), $originNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconsInstanceBody(oi, this.isUnique, this.getChild_h().duplicate(null, $originNotes), this.getChild_t().duplicate(null, $originNotes));
	}
	@Override
	public NInstanceBody updateOriginInfo(final NOriginInfo oi) {
		// Unlike `duplicate`, this keeps the stored children as they are, possibly unforced, and
		// changes only the origin.
		return new PconsInstanceBody(oi, this.isUnique, this.child_h, this.child_t);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:InstanceBody");
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PconsInstanceBody> {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:consInstanceBody";
		}
		@Override
		public RTTIManager.Nonterminalton<NInstanceBody> getNonterminalton() {
			return NInstanceBody.nonterminalton;
		}
		@Override
		public PconsInstanceBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBody");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consInstanceBody AST.");
			}
			
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:core:consInstanceBody expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any supplied annotation name fails the
			// `Arrays.equals` check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:consInstanceBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			final Object c_h;
			final Object c_t;
			// Each child is reified against its declared type. A failure is rethrown with the
			// child's name, the child count 2 and the child's index, so the trace shows which
			// child failed.
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"), childASTs[0]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:consInstanceBody", "h", 2, 0, s);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[1]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:consInstanceBody", "t", 2, 1, s);
			}
			// The new node's origin points at the source AST and is tagged as coming from
			// reification.
			return new PconsInstanceBody(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}
		@Override
		public PconsInstanceBody constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter]; counter++;
			final Object c_t = children[counter]; counter++;
			counter = 0;
			return new PconsInstanceBody(c_h, c_t);
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		@Override
		public String getTypeUnparse() {
			return "top::InstanceBody ::= h::InstanceBodyItem t::InstanceBody ";
		}
	}
	public static final RTTIManager.Prodleton<PconsInstanceBody> prodleton = new Prodleton();
	public static final NodeFactory<NInstanceBody> factory = new Factory();
	public static final class Factory extends NodeFactory<NInstanceBody> {
		@Override
		public final NInstanceBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's `OriginContext`. Annotations are ignored, and the
			// children are passed through without forcing.
			return new PconsInstanceBody(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a curried two-argument function, `InstanceBodyItem`
			// then `InstanceBody`, giving `InstanceBody`.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[0]),
						new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem")
					),
					new BaseTypeRep("silver:compiler:definition:core:InstanceBody")
				),
				new BaseTypeRep("silver:compiler:definition:core:InstanceBody")
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:consInstanceBody";
		}
	}
	
	/**
	 * Fills the static equation tables. Until this runs, the table lookups above return null for
	 * these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// `unparse` is the head's unparse appended to `"\n"` plus the tail's unparse, using the
		// `String` semigroup append. The tail part is wrapped in a `Thunk`, so it is only built
		// when append demands it. Example: head `"a"` and tail `"b"` give `"a\nb"`; an empty tail
		// unparse gives `"a\n"`.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
			return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("\n"), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody)}, null);
		}})}, null);
			}
			
	        // Reports the span in the grammar source that this equation was produced from.
	        public final NLocation getSourceLocation() {
	            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(103), Integer.valueOf(16), Integer.valueOf(103), Integer.valueOf(46), Integer.valueOf(4562), Integer.valueOf(4592));
	        }
	        
			
		};
		// Conses the head's `fullName` onto the tail's `definedMembers`, both taken lazily, so
		// member names keep the order of the items. For items named `x` then `y`, `x` comes first
		// and `y` second.
		synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody));
			}
			
	        public final NLocation getSourceLocation() {
	            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(104), Integer.valueOf(23), Integer.valueOf(104), Integer.valueOf(53), Integer.valueOf(4617), Integer.valueOf(4647));
	        }
	        
			
		};
		// The head receives the body's `env` unchanged.
		childInheritedAttributes[i_h][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
			}
			
	        public final NLocation getSourceLocation() {
	            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(16), Integer.valueOf(4651), Integer.valueOf(4665));
	        }
	        
			
		};
		// The tail receives the same `env` as the head, so every item in the list sees one
		// environment.
		childInheritedAttributes[i_t][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
			}
			
	        public final NLocation getSourceLocation() {
	            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(105), Integer.valueOf(2), Integer.valueOf(105), Integer.valueOf(16), Integer.valueOf(4651), Integer.valueOf(4665));
	        }
	        
			
		};
		// The head sees the complete expected-member list, before its own entry is removed.
		childInheritedAttributes[i_h][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody);
			}
			
	        public final NLocation getSourceLocation() {
	            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(107), Integer.valueOf(27), Integer.valueOf(107), Integer.valueOf(51), Integer.valueOf(4694), Integer.valueOf(4718));
	        }
	        
			
		};
		// The tail receives the expected members minus every pair whose first element equals the
		// head's `fullName`. Example: `[("a",…),("b",…)]` with head `"a"` leaves `[("b",…)]`;
		// duplicate `"a"` entries are all removed, and a non-matching name leaves the list
		// unchanged.
		childInheritedAttributes[i_t][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				// Compares names as plain strings by converting both `StringCatter` values. The
				// head's `fullName` is looked up again for each pair tested.
				return !(((StringCatter)Util.<Object>uncheckedCast((((Afst)Util.<Object>demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst()))).toString().equals((((StringCatter)(context.childDecorated(i_h).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem)))).toString()));
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[0]),
						new AppTypeRep(
							new AppTypeRep(
								new BaseTypeRep("silver:core:Pair"),
								new BaseTypeRep("String")
							),
							new BaseTypeRep("Boolean")
						)
					),
					new BaseTypeRep("Boolean")
				);
			}
			@Override
			public final String toString() {
				// Gives the lambda a readable label naming its grammar source position.
				return "lambda at silver:compiler:definition:core:InstanceDcl.sv:109:11";
			}
			}, context.contextInheritedLazy(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody)));
			}
			
	        public final NLocation getSourceLocation() {
	            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(109), Integer.valueOf(4), Integer.valueOf(109), Integer.valueOf(86), Integer.valueOf(4751), Integer.valueOf(4833));
	        }
	        
			
		};
		
	}
}
